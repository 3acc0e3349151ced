/*
 * Maps this module's one data-binding layout to its binding class. A view is bound only when its
 * tag matches the layout's generated tag. getLayoutId does the reverse lookup and returns 0 for
 * any other tag, and the multi-view and BR id lookups return null.
 */
package com.elvalia.rewardedandplusuilib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ViewRewardedAndPlusBinding;

/** The rewarded-or-pro panel's layout and its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == res.Layouts.view_rewarded_and_plus) {
            // A matching layout id with a different tag throws instead of returning null, so a
            // mismatched view fails at once rather than being treated as unknown.
            if ("layout/view_rewarded_and_plus_0".equals(view.getTag())) {
                return new ViewRewardedAndPlusBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_rewarded_and_plus is invalid. Received: " + view.getTag());
        }
        // Null means the layout is not one this mapper knows.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/view_rewarded_and_plus_0".equals(tag) ? res.Layouts.view_rewarded_and_plus : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
