/*
 * Maps the fragment_image_share layout to FragmentImageShareBinding for the data-binding
 * framework, which calls these methods when inflating or binding a view.
 */
package com.elvalia.imagesharelib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesharelib.databinding.FragmentImageShareBinding;

/** The saved-image screen's layout and its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both the layout id and the root view's tag must match; otherwise null is returned and no
        // binding is created.
        if (layoutId == R.layout.fragment_image_share && "layout/fragment_image_share_0".equals(view.getTag())) {
            return new FragmentImageShareBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several root views, so the array form finds nothing.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any unknown tag maps to 0, which is not a valid layout id.
        return "layout/fragment_image_share_0".equals(tag) ? R.layout.fragment_image_share : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are mapped, so every lookup returns null.
        return null;
    }
}
