/*
 * Throwable with one shared instance, built with the fixed message "7".
 */
package com.elvalia.toonartlib.process.error;

public final class WrongDateTimeError extends Throwable {

    public final static WrongDateTimeError INSTANCE = new WrongDateTimeError();

    private WrongDateTimeError() {
        super("7");
    }
}
