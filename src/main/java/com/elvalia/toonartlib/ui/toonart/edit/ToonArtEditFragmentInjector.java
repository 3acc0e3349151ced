/*
 * Static setters that store an EditEvents and a ToonArtApiHelper straight into a
 * ToonArtEditFragment's package-visible fields.
 */
package com.elvalia.toonartlib.ui.toonart.edit;

import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper;
import events.EditEvents;

public final class ToonArtEditFragmentInjector {
    /**
     * Assigns the field directly, so it works only while editEvents is not private.
     */
    public static void injectEditEvents(ToonArtEditFragment instance, EditEvents editEvents) {
        instance.editEvents = editEvents;
    }

    public static void injectToonArtApiHelper(ToonArtEditFragment instance, ToonArtApiHelper toonArtApiHelper) {
        instance.toonArtApiHelper = toonArtApiHelper;
    }
}
