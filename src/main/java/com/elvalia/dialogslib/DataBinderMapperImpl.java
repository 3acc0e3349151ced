/*
 * Creates bindings for the dialogs library's two layouts. getDataBinder builds a binding only when
 * both the layout id and the root view's tag match a known layout, and returns null otherwise.
 * getLayoutId maps a tag back to its layout, or returns 0 for an unknown tag.
 */
package com.elvalia.dialogslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.DialogUpdateAppBinding;
import databinding.DialogslibRateBinding;
import dialogslib.R;

/** The dialogs library's layouts and their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialogslib_rate && "layout/dialogslib_rate_0".equals(view.getTag())) {
            return new DialogslibRateBinding(component, view);
        }
        if (layoutId == R.layout.dialog_update_app && "layout/dialog_update_app_0".equals(view.getTag())) {
            return new DialogUpdateAppBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id, so no binding here is made from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialogslib_rate_0".equals(tag)) return R.layout.dialogslib_rate;
        if ("layout/dialog_update_app_0".equals(tag)) return R.layout.dialog_update_app;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
