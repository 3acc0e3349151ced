/*
 * Maps the library's one data-bound layout to its generated binding. The layout id is stored
 * against index 1 in a sparse array. getDataBinder builds the binding only when the root view's
 * tag matches that layout, and it returns null for any other id.
 */
package com.elvalia.billinguilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.billinguilib.databinding.FragmentPurchaseProductBinding;

/** The billing UI library's layouts and their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(R.layout.fragment_purchase_product, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id falls through to
        // null.
        if (layoutIdLookup.get(layoutId) == 1) {
            if ("layout/fragment_purchase_product_0".equals(view.getTag())) {
                return new FragmentPurchaseProductBinding(component, view);
            }
            // The id matches but the tag does not, so the view was not inflated from this layout.
            throw new IllegalArgumentException("The tag for fragment_purchase_product is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root inflation is not mapped and always yields null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse lookup from tag to layout id returns 0 for an unknown tag.
        return "layout/fragment_purchase_product_0".equals(tag) ? R.layout.fragment_purchase_product : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
