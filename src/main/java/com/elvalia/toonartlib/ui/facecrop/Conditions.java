/*
 * Possible outcomes of checking a face crop, including zoom hints.
 */
package com.elvalia.toonartlib.ui.facecrop;

public enum Conditions {
    NONE, SUCCESS, ZOOM_OUT_MORE, ZOOM_IN_MORE, NOT_CONTAINS_FACE
}
