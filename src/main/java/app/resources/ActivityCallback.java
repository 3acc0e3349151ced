/*
 * Single-method interface that hands a ToonArtMainActivity instance to implementers.
 */
package app.resources;

import com.elvalia.toonartlib.ToonArtMainActivity;

public interface ActivityCallback {

  void onActivityReady(ToonArtMainActivity activity);
}
