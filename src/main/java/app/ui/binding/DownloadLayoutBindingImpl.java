/*
 * Binds a download card to a StickerCollectionItem: three preview images, a title with its
 * visibility, a subtitle, a progress bar and a percent text. setItem stores the item, sets dirty
 * bit 1 and requests a pass, while D() sets bit 2. k() snapshots and clears the flags under the
 * lock, then reads every item value before writing any view. Title and subtitle take their Context
 * from A().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imagebinding.ImageBindingAdapters;

import items.StickerCollectionItem;

import resources.BindingAttrs;
import resources.ViewIdResources;

public class DownloadLayoutBindingImpl extends ThreeImageButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8, the RelativeLayout handed up as layout, is matched by this id instead of a tag
        // and, unlike the tagged views, is never passed to setTag(null).
        sViewsWithIds.put(ViewIdResources.layoutDownload, 8);
    }
    // views
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ProgressBar progressBar;
    public final AppCompatTextView percentText;

    public DownloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 title, 2 imageOne, 3 imageThree, 4 imageTwo, 5 subtitle, 6
        // progress bar, 7 percent text, 8 layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DownloadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in the superclass parameter order (imageOne, imageTwo, imageThree, layout),
        // so slot 4 becomes imageTwo and slot 3 becomes imageThree.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (RelativeLayout) bindings[8]
            );
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.percentText = (AppCompatTextView) bindings[7];
        this.percentText.setTag(null);
        M(root);
        D();
    }
    /**
     * Begins at -1, so the first k() binds even before setItem; later passes need bit 1 from
     * setItem or bit 2 from D().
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
    public void setItem(StickerCollectionItem Item) {
        this.item = Item;
        synchronized(this) {
            // Raised under the lock after the field write, so a k() that already cleared the flags
            // leaves this bit set for the next pass.
            mDirtyFlags |= 1L;
        }
        a(BindingAttrs.stickerCollectionItem);
        super.J();
    }
    @Override
    public void k() {
        // Br dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the item is read means a setItem arriving mid-pass leaves a fresh
            // bit and B() true, so a later pass binds that change instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String itemThirdImageUrl = null;
        java.lang.String itemFirstImageUrl = null;
        java.lang.String itemSubtitle = null;
        java.lang.String itemSecondImageUrl = null;
        java.lang.String itemPercentText = null;
        int itemTitleVisibility = 0;
        int itemProgress = 0;
        java.lang.String itemTitle = null;
        // The field is read once, so the whole pass uses one item even if setItem replaces it
        // meanwhile.
        StickerCollectionItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: no image URLs, null texts,
                // progress 0, and title visibility 0, which equals View.VISIBLE.
                if (item != null) {
                    itemThirdImageUrl = item.getThirdImageUrl();
                    itemFirstImageUrl = item.getFirstImageUrl();
                    itemSubtitle = item.getSubtitle(A().getContext());
                    itemTitleVisibility = item.getTitleVisibility();
                    itemProgress = item.getProgress();
                    itemTitle = item.getTitle(A().getContext());
                    itemSecondImageUrl = item.getSecondImageUrl();
                    itemPercentText = item.getPercentText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.imageOne, itemFirstImageUrl);
            ImageBindingAdapters.loadImage(this.imageTwo, itemSecondImageUrl);
            ImageBindingAdapters.loadImage(this.imageThree, itemThirdImageUrl);
            y0.c_2.b(this.titleText, itemTitle);
            this.titleText.setVisibility(itemTitleVisibility);
            y0.c_2.b(this.subtitleText, itemSubtitle);
            this.progressBar.setProgress(itemProgress);
            y0.c_2.b(this.percentText, itemPercentText);
        }
    }
}
