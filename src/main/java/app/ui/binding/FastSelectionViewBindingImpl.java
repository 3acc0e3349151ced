/*
 * Concrete binding for a RelativeLayout root that holds the recycler and tab views. With no
 * variables to bind, its dirty flag only records that a pass is pending, and k() clears it without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

import resources.ViewIdResources;

public class FastSelectionViewBindingImpl extends FastSelectionViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler and tab views sit at slots 1 and 2 and are matched by these ids; slot 0,
        // the root, is found by tag.
        sViewsWithIds.put(ViewIdResources.recyclerViewStickerCollection, 1);
        sViewsWithIds.put(ViewIdResources.viewFastTabSelection, 2);
    }
    // views
    public final RelativeLayout rootLayout;

    public FastSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots in total, so 0 to 2 are the only valid indexes into bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FastSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (FastSelectionTabView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // A single bit is enough because no setter exists to mark any other reason for a pass.
            mDirtyFlags = 1L;
        }
        J();
    }
    @Override
    public void k() {
        // Only resets the flags, so B() turns false after one pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
