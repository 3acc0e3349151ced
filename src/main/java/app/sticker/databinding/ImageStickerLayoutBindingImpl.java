/*
 * Builds the image sticker binding from an inflated layout. The static table gives ten views slots
 * 1 to 10, and mapBindings fills an eleven-slot array from the root. The array constructor casts
 * the slots into the base class fields and keeps the root FrameLayout from slot 0 in mboundView0.
 * Binding state is only a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagestickerlib.ImageDisplayView;
import com.elvalia.imagestickerlib.StickerViewIds;
import com.elvalia.sticker.StickerFrameLayout;

public class ImageStickerLayoutBindingImpl extends ImageStickerLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starting at -1 makes hasPendingBindings true before invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        // Ids come from the sticker library's StickerViewIds; sticker_view_container fills
        // stickerViewContainer.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(StickerViewIds.appBarLayout, 1);
        viewsWithIds.put(StickerViewIds.layoutAppBarActions, 2);
        viewsWithIds.put(StickerViewIds.imageViewBack, 3);
        viewsWithIds.put(StickerViewIds.toolbarTitle, 4);
        viewsWithIds.put(StickerViewIds.layoutApply, 5);
        viewsWithIds.put(StickerViewIds.imageDisplayView, 6);
        viewsWithIds.put(StickerViewIds.sticker_view_container, 7);
        viewsWithIds.put(StickerViewIds.layoutBottomController, 8);
        viewsWithIds.put(StickerViewIds.stickerKeyboardContainer, 9);
        viewsWithIds.put(StickerViewIds.containerStickerMarket, 10);
    }

    public ImageStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public ImageStickerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order:
        // containerStickerMarket is slot 10 but the second view argument, and
        // stickerKeyboardContainer is slot 9.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (FrameLayout) bindings[10], (ImageDisplayView) bindings[6], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[8], (FrameLayout) bindings[9], (StickerFrameLayout) bindings[7], (AppCompatTextView) bindings[4]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
