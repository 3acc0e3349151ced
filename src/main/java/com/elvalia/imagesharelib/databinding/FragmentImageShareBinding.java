/*
 * Holds typed references to the eight id-tagged views of the saved-image screen, found once when
 * the binding is built. The public constructor has mapBindings walk the inflated root and fill a
 * nine-slot array indexed by the numbers in sViewsWithIds. The private constructor then casts
 * slots 1 to 8 into the final fields. The layout declares no variables, so setVariable and
 * onFieldChange accept nothing, and executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.elvalia.imagesharelib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagesharelib.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of fragment_image_share: the saved image's screen. */
public class FragmentImageShareBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads slots 1 to 8 by
     * these same numbers, so the two must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.homeButton, 2);
        sViewsWithIds.put(R.id.previewCard, 3);
        sViewsWithIds.put(R.id.imageViewPreview, 4);
        sViewsWithIds.put(R.id.cardSaved, 5);
        sViewsWithIds.put(R.id.dismissSnackbar, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.native_ad_container_front, 8);
    }

    public final Button backButton;
    public final Button homeButton;
    public final MaterialCardView previewCard;
    public final ShapeableImageView imageViewPreview;
    public final MaterialCardView cardSaved;
    public final TextView dismissSnackbar;
    public final Button shareButton;
    public final FrameLayout nativeAdContainerFront;
    /**
     * Starts with every bit set and is narrowed to 1 by the constructor's invalidateAll; any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentImageShareBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 is one more than the highest slot number, 8, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentImageShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument, 0, is the count of observable local fields; with no layout variables,
        // nothing is observed.
        super(bindingComponent, root, 0);
        backButton = (Button) bindings[1];
        homeButton = (Button) bindings[2];
        previewCard = (MaterialCardView) bindings[3];
        imageViewPreview = (ShapeableImageView) bindings[4];
        cardSaved = (MaterialCardView) bindings[5];
        dismissSnackbar = (TextView) bindings[6];
        shareButton = (Button) bindings[7];
        nativeAdContainerFront = (FrameLayout) bindings[8];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, so it never runs while the flags are
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
