package com.elvalia.neurallib;

/**
 * Native bindings of the artfilter library
 */
public class NeuralJNI {
    static {
        // Loaded on first use of the class. UnsatisfiedLinkError is thrown if it is absent.
        System.loadLibrary("artfilter");
    }

    static public native String jniInit();
}
