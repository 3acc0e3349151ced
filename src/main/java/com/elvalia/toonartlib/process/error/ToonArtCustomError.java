/*
 * Throwable with one shared instance, built with the fixed message "5".
 */
package com.elvalia.toonartlib.process.error;

public final class ToonArtCustomError extends Throwable {

    public final static ToonArtCustomError INSTANCE = new ToonArtCustomError();

    private ToonArtCustomError() {
        super("5");
    }
}
