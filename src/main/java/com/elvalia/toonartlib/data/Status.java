/*
 * Three-state status tag: success, error, or still loading.
 */
package com.elvalia.toonartlib.data;

public enum Status {

    SUCCESS,
    ERROR,
    LOADING
}
