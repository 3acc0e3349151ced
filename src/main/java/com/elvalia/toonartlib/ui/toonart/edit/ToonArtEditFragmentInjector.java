package com.elvalia.toonartlib.ui.toonart.edit;

import com.elvalia.toonartlib.data.network.toonart.ToonArtApiHelper;
import events.EditEvents;

public final class ToonArtEditFragmentInjector {
    public static void injectMlProcessor(ToonArtEditFragment instance, EditEvents mlProcessor) {
        instance.editEvents = mlProcessor;
    }

    public static void injectToonArtApiHelper(ToonArtEditFragment instance, ToonArtApiHelper toonArtApiHelper) {
        instance.toonArtApiHelper = toonArtApiHelper;
    }
}
