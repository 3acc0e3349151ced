/*
 * Component contract that injects dependencies into a FaceCropFragment.
 */
package com.elvalia.toonartlib.ui.facecrop;

public interface FaceCropInjector{
    void inject(FaceCropFragment fragment);
}
