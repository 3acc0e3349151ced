package app.resources;

import app.edit.EditEventLogger;
import com.elvalia.toonartlib.ToonArtMainActivity;

public final class ActivityBinder {

  /**
   * Replaces any earlier eventProvider, so the last caller wins.
   */
  public static void injectEventProvider(ToonArtMainActivity activity, EditEventLogger logger) {
    activity.eventProvider = logger;
  }
}
