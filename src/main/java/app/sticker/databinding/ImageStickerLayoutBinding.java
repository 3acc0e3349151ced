/*
 * Declares typed references to the views of the image sticker editing screen: an app bar with back
 * image, title, and apply and action layouts; the image display view; the sticker overlay
 * container; a bottom controller; and frames for a sticker keyboard and a sticker market. A
 * generated subclass resolves these views and passes them in. The constructor assigns each to a
 * final field, and the class has no bindable variables and no root-view field.
 */
package app.sticker.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.imagestickerlib.ImageDisplayView;
import com.elvalia.sticker.StickerFrameLayout;

public abstract class ImageStickerLayoutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout containerStickerMarket;
    public final ImageDisplayView imageDisplayView;
    public final AppCompatImageView imageViewBack;
    public final RelativeLayout layoutAppBarActions;
    public final LinearLayout layoutApply;
    public final RelativeLayout layoutBottomController;
    public final FrameLayout stickerKeyboardContainer;
    public final StickerFrameLayout stickerViewContainer;
    public final AppCompatTextView toolbarTitle;

    /**
     * Parameters must be passed in this exact order. Several share a type (two FrameLayouts for
     * the market and keyboard, two RelativeLayouts for the actions and bottom controller), so a
     * swapped argument still compiles.
     */
    public ImageStickerLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FrameLayout containerStickerMarket, ImageDisplayView imageDisplayView, AppCompatImageView imageViewBack, RelativeLayout layoutAppBarActions, LinearLayout layoutApply, RelativeLayout layoutBottomController, FrameLayout stickerKeyboardContainer, StickerFrameLayout stickerViewContainer, AppCompatTextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.containerStickerMarket = containerStickerMarket;
        this.imageDisplayView = imageDisplayView;
        this.imageViewBack = imageViewBack;
        this.layoutAppBarActions = layoutAppBarActions;
        this.layoutApply = layoutApply;
        this.layoutBottomController = layoutBottomController;
        this.stickerKeyboardContainer = stickerKeyboardContainer;
        this.stickerViewContainer = stickerViewContainer;
        this.toolbarTitle = toolbarTitle;
    }
}
