/*
 * Dark and Light native ad themes; getAllThemes builds a new array holding both.
 */
package com.elvalia.adlib.formats.nativead;

public enum NativeAdTheme {
    Dark, Light;

    public static final NativeAdTheme[] getAllThemes() {
        return(new NativeAdTheme[]{ Dark, Light });
    }
}
