/*
 * Component contract that injects dependencies into a MediaSelectionFragment.
 */
package com.elvalia.toonartlib.selection;

public interface MediaSelectionInjector{
    void inject(MediaSelectionFragment fragment);
}
