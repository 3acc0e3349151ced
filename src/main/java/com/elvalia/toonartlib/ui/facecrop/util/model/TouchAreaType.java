/*
 * Region of a crop rectangle that a touch lands on: the center, four corners or four edges.
 */
package com.elvalia.toonartlib.ui.facecrop.util.model;

public enum TouchAreaType {
    CENTER, TOP_RIGHT, TOP_LEFT, BOTTOM_RIGHT, BOTTOM_LEFT, TOP, BOTTOM, LEFT, RIGHT
}
