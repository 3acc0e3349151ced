/*
 * Tints a progress bar white inside a LinearLayout root. setItem only stores the ProgressItem,
 * with no flag or pass request, and k() never reads it. The only work, the tint, runs when dirty
 * bit 2 is present, as after D() or in the initial all-bits state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.ProgressItem;

import progressbinding.ProgressBarTintAdapters;

import resources.ColorResources;

public class ProgressBarBindingImpl extends ProgressItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;

    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, both found by tag: 0 root, 1 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        M(root);
        D();
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        J();
    }
    @Override
    public void setItem(ProgressItem Item) {
        this.item = Item;
    }
    @Override
    public void k() {
        // Br dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after D() the flags are 2, and 2 & 2 is nonzero, so the tint is applied; a pass
        // with flags 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            ProgressBar bar = progressBar;
            // The bar and the white color resource go to ViewDataBinding.z, and its result becomes
            // the progress tint.
            ProgressBarTintAdapters.setProgressTint(bar, ViewDataBinding.z(bar, ColorResources.color_white));
        }
    }
}
