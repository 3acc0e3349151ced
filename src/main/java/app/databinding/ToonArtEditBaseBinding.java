/*
 * Abstract base for the edit screen's binding. It stores the two bound variables, a save item and
 * a pro view state, along with the toolbar, ad, editor, selection, loading and mini-image views
 * supplied by a subclass. Subclasses implement setViewModel and setItem so that assigning either
 * variable also marks it dirty and schedules a rebind. Unlike the other bases here, it also
 * receives the layout root and keeps it as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elvalia.toonartlib.ui.toonart.edit.ToonArtProViewState;
import toonitem.ToonArtSaveItem;

public abstract class ToonArtEditBaseBinding extends ViewDataBinding {

    // bind to
    public ToonArtSaveItem item;
    /**
     * Both variable fields are read by the subclass's executeBindings. Either may be null, and the
     * subclass then falls back to default values.
     */
    public ToonArtProViewState viewModel;

    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.elvalia.adlib.formats.banner.AdBannerView adBanner;
    public final android.widget.FrameLayout buttonCancel;
    public final androidx.cardview.widget.CardView cardBannerAd;
    public final android.view.View divider;
    public final com.elvalia.toonartlib.ui.toonart.edit.ToonArtView editView;
    public final androidx.appcompat.widget.AppCompatImageView imageViewHome;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    public final com.elvalia.toonartlib.ui.toonart.edit.main.ToonArtSelectionView itemSelectionView;
    public final LinearLayout loadingContainer;
    public final android.widget.LinearLayout layoutMainLoading;
    public final android.widget.LinearLayout miniImageContainer;
    public final android.widget.FrameLayout miniImageHolder;
    public final com.google.android.material.switchmaterial.SwitchMaterial switchShowMiniImage;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public ToonArtEditBaseBinding(
            Object component,
            View rootView,
            int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.elvalia.adlib.formats.banner.AdBannerView adBanner,
            android.widget.FrameLayout buttonCancel,
            androidx.cardview.widget.CardView cardBannerAd,
            android.view.View divider,
            com.elvalia.toonartlib.ui.toonart.edit.ToonArtView editView,
            androidx.appcompat.widget.AppCompatImageView imageViewHome,
            androidx.appcompat.widget.AppCompatImageView imageViewBack,
            com.elvalia.toonartlib.ui.toonart.edit.main.ToonArtSelectionView itemSelectionView,
            android.widget.LinearLayout loadingContainer,
            android.widget.LinearLayout layoutMainLoading,
            android.widget.LinearLayout miniImageContainer,
            android.widget.FrameLayout miniImageHolder,
            com.google.android.material.switchmaterial.SwitchMaterial switchShowMiniImage,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.appcompat.widget.AppCompatTextView titleView) {
        // localFieldCount is passed on to ViewDataBinding; ToonArtEditBinding gives 0, so no
        // observable fields are tracked.
        super(component, rootView, localFieldCount);

        // Fields are assigned by parameter name. Several parameters share a type, such as the
        // three LinearLayouts and the two image views, so swapped arguments would compile but bind
        // the wrong view.
        this.appBarLayout = appBarLayout;
        this.adBanner = adBanner;
        this.buttonCancel = buttonCancel;
        this.cardBannerAd = cardBannerAd;
        this.divider = divider;
        this.editView = editView;
        this.imageViewHome = imageViewHome;
        this.imageViewBack = imageViewBack;
        this.itemSelectionView = itemSelectionView;
        this.loadingContainer = loadingContainer;
        this.layoutMainLoading = layoutMainLoading;
        this.miniImageContainer = miniImageContainer;
        this.miniImageHolder = miniImageHolder;
        this.switchShowMiniImage = switchShowMiniImage;
        this.root = root;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ToonArtProViewState ViewModel);

    public abstract void setItem(@androidx.annotation.Nullable ToonArtSaveItem Item);
}
