/*
 * Throwable with one shared instance, built with the fixed message "0".
 */
package com.elvalia.toonartlib.process.error;

public final class NoInternetError extends Throwable {

    public final static NoInternetError INSTANCE = new NoInternetError();

    private NoInternetError() {
        super("0");
    }
}
