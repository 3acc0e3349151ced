/*
 * Abstract base for a selection item layout, holding its two image views and the current item
 * state. Subclasses bind mItem to views and must implement setItem so that assigning an item also
 * marks the binding dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import selection.ItemViewState;

public abstract class ItemSelectionBaseBinding extends ViewDataBinding {

    /**
     * Written by subclasses' setItem and returned by getItem; it may be null.
     */
    public ItemViewState mItem;

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;

    public ItemSelectionBaseBinding(
            Object component,
            View rootView,
            int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView img,
            com.google.android.material.imageview.ShapeableImageView shapeImage) {
        super(component, rootView, localFieldCount);
        this.imageView = img;
        this.shapeImage = shapeImage;
    }

    public ItemViewState getItem() {
        return mItem;
    }

    public abstract void setItem(@androidx.annotation.Nullable ItemViewState viewState);
}
