/*
 * Concrete binding for a LinearLayout root holding the tab views. Having no variables, its dirty
 * flag only records a pending pass, which k() clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import resources.ViewIdResources;

public class ImageTabsBindingImpl extends ImageTabsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are matched by these ids; slot 0, the root, is the only view found by tag,
        // so only its tag is cleared.
        sViewsWithIds.put(ViewIdResources.market, 1);
        sViewsWithIds.put(ViewIdResources.tabLayout, 2);
        sViewsWithIds.put(ViewIdResources.layoutDone, 3);
        sViewsWithIds.put(ViewIdResources.imageViewDone, 4);
        sViewsWithIds.put(ViewIdResources.viewPager, 5);
    }
    // views
    public final LinearLayout rootLayout;

    public ImageTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ImageTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed up in superclass order: 4 done image, 3 done layout, 1 market, 2 tab
        // layout, 5 pager.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        M(root);
        D();
    }
    /**
     * Starts at -1; after the constructor's D() it holds 1, and B() stays true until k() sets it
     * to 0.
     */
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
            mDirtyFlags = 1L;
        }
        J();
    }
    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
