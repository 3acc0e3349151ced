/*
 * Binds a row made of an image, a text label and a divider to a ViewStateItem. setItem stores the
 * item, sets dirty bit 1 and requests a pass, and D() sets bit 2. k() takes and clears the flags,
 * then reads image visibility, text, text color and divider visibility before applying them. Text
 * and color take their Context from A().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.ViewStateItem;

import resources.BindingAttrs;

public class ImageAndViewBindingImpl extends ImageAndViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView label;

    public ImageAndViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, all found by tag because sViewsWithIds is null: 0 root, 1 image, 2 label, 3
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImageAndViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (View) bindings[3]
            );
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (AppCompatTextView) bindings[2];
        this.label.setTag(null);
        this.divider.setTag(null);
        M(root);
        D();
    }
    /**
     * Starts at -1, so the first k() binds even when no item has been set.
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
            mDirtyFlags = 2L;
        }
        J();
    }
    @Override
    public void setItem(ViewStateItem Item) {
        this.item = Item;
        synchronized(this) {
            // Raised under the lock, so a k() that already cleared the flags leaves this bit for
            // the next pass.
            mDirtyFlags |= 1L;
        }
        a(BindingAttrs.viewStateItem);
        super.J();
    }
    @Override
    public void k() {
        // Br dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the item is read, so an update arriving mid-pass leaves B()
            // true and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetText = null;
        int itemGetImageVisibility = 0;
        ViewStateItem item = this.item;
        int itemGetTextColor = 0;
        int itemGetDividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {






                // With a null item both visibilities stay 0, which is View.VISIBLE, and the text
                // color stays 0, a fully transparent color.
                if (item != null) {
                    itemGetImageVisibility = item.getImageVisibility();
                    itemGetText = item.getText(A().getContext());
                    itemGetTextColor = item.getTextColor(A().getContext());
                    itemGetDividerVisibility = item.getDividerVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(itemGetImageVisibility);
            this.label.setTextColor(itemGetTextColor);
            y0.c_2.b(this.label, itemGetText);
            this.divider.setVisibility(itemGetDividerVisibility);
        }
    }
}
