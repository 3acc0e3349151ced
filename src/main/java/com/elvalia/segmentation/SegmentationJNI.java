package com.elvalia.segmentation;

import android.content.Context;

/**
 * Native segmentation code, loads the library and gets an object from the native side
 */
public class SegmentationJNI {
    static {
        // Loaded on first use of the class. UnsatisfiedLinkError is thrown if it is absent.
        System.loadLibrary("segmentation");
    }

    static public native Object jniGetModel(Context context, int arr);
}
