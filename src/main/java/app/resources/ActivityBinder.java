package app.resources;

import app.edit.EditEventLogger;
import com.elvalia.toonartlib.ToonArtMainActivity;

public final class ActivityBinder {

  /**
   * Replaces any earlier appDependency, so the last caller wins.
   */
  public static void bindListener(ToonArtMainActivity activity, EditEventLogger logger) {
    activity.appDependency = logger;
  }
}
