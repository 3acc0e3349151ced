/*
 * Abstract base that only holds references to the share screen's views. These are the toolbar
 * parts, back and home icons, two decorative icons, four share targets, the ad container, the
 * rounded image and the saved-text views. It declares no bound variables, so a subclass has
 * nothing to bind and only exposes these references. Views arrive through the constructor and are
 * stored once in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBaseBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    public final androidx.appcompat.widget.AppCompatImageView imageViewHome;
    public final androidx.appcompat.widget.AppCompatImageView imageTadaEnd;
    public final androidx.appcompat.widget.AppCompatImageView imageTadaStart;
    /**
     * The four share targets have the same type, so nothing but argument order tells them apart.
     * In ShareBinding they come from slots 12 (facebook), 11 (instagram), 14 (others) and 13
     * (whatsapp).
     */
    public final android.widget.FrameLayout shareFacebook;
    public final android.widget.FrameLayout shareInstagram;
    public final android.widget.FrameLayout shareOthers;
    public final android.widget.FrameLayout shareWhatsapp;
    public final android.widget.LinearLayout nativeAdContainer;
    public final com.elvalia.toonartlib.ui.share.RoundedTopImageView roundedImage;
    public final androidx.appcompat.widget.AppCompatTextView savedText2;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final android.widget.LinearLayout savedTextBackground;

    public ShareBaseBinding(
            Object component,
            View root,
            int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.view.View divider,
            androidx.appcompat.widget.AppCompatImageView imageViewBack,
            androidx.appcompat.widget.AppCompatImageView imageViewHome,
            androidx.appcompat.widget.AppCompatImageView imageTadaEnd,
            androidx.appcompat.widget.AppCompatImageView imageTadaStart,
            android.widget.FrameLayout shareFacebook,
            android.widget.FrameLayout shareInstagram,
            android.widget.FrameLayout shareOthers,
            android.widget.FrameLayout shareWhatsapp,
            android.widget.LinearLayout nativeAdContainer,
            com.elvalia.toonartlib.ui.share.RoundedTopImageView roundedImage,
            androidx.appcompat.widget.AppCompatTextView savedText2,
            androidx.appcompat.widget.AppCompatTextView title,
            android.widget.LinearLayout savedTextBackground) {
        // Passes localFieldCount to ViewDataBinding; ShareBinding gives 0, so no observable fields
        // are tracked.
        super(component, root, localFieldCount);

        // Each parameter goes to the field of the same name. Swapping two arguments of the same
        // type, such as two FrameLayouts or two image views, would compile but wire the wrong
        // view.
        this.appBarLayout = appBarLayout;
        this.divider = divider;
        this.imageViewBack = imageViewBack;
        this.imageViewHome = imageViewHome;
        this.imageTadaEnd = imageTadaEnd;
        this.imageTadaStart = imageTadaStart;
        this.shareFacebook = shareFacebook;
        this.shareInstagram = shareInstagram;
        this.shareOthers = shareOthers;
        this.shareWhatsapp = shareWhatsapp;
        this.nativeAdContainer = nativeAdContainer;
        this.roundedImage = roundedImage;
        this.savedText2 = savedText2;
        this.title = title;
        this.savedTextBackground = savedTextBackground;
    }
}
