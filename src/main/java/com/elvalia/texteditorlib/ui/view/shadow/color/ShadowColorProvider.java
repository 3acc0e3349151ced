/*
 * Supplies the shadow color choices as ConnectionState items. A single instance is created in the
 * static initializer, and it reads the colors from TextShadowColorProvider and wraps each one with
 * a false flag.
 */
package com.elvalia.texteditorlib.ui.view.shadow.color;

import app.texteditor.TextShadowColorProvider;

import com.elvalia.texteditorlib.ui.data.model.shadow.TextStyleShadowColorData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShadowColorProvider {

    public static final ShadowColorProvider INSTANCE;

    public final List<ConnectionState> getShadowColorItems() {
        List<TextStyleShadowColorData> textShadowColors = TextShadowColorProvider.INSTANCE.getShadowColors();
        // A new list is built on every call, in the provider's order, so callers may change it
        // without touching the source list.
        List<ConnectionState> shadowColorItems = new ArrayList<>();
        Iterator<TextStyleShadowColorData> it = textShadowColors.iterator();
        while (it.hasNext()) {
            shadowColorItems.add(new ConnectionState(it.next(), false));
        }
        return shadowColorItems;
    }

    static {
        ShadowColorProvider shadowColorProvider = new ShadowColorProvider();
        INSTANCE = shadowColorProvider;
    }
}
