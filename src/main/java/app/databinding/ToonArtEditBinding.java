/*
 * Binds a ToonArtProViewState and a ToonArtSaveItem to the edit screen. Their booleans become
 * VISIBLE or GONE for the home icon, the mini image container, the loading container and the first
 * progress bar, and three progress bars are tinted white. Bit 0x1 marks the view model, 0x2 the
 * item and 0x4 a full rebind. executeBindings takes and clears these bits, computes each value
 * under its matching mask and records branch results in higher bits of its local copy. canUseItem
 * is called only when that record shows a pro item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.toonartlib.ui.toonart.edit.ToonArtProViewState;
import app.resources.BindingIds;
import app.resources.ColorIds;
import app.resources.ViewIds;
import progressbinding.ProgressBarTintAdapters;
import toonitem.ToonArtSaveItem;

public class ToonArtEditBinding extends ToonArtEditBaseBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 7 to 18 are found by these ids; slots 0 to 6 come from binding tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.appBarLayout, 7);
      sViewsWithIds.put(ViewIds.imageViewBack, 8);
      sViewsWithIds.put(ViewIds.tvTitle, 9);
      sViewsWithIds.put(ViewIds.divider, 10);
      sViewsWithIds.put(ViewIds.cardBannerAd, 11);
      sViewsWithIds.put(ViewIds.bannerAd, 12);
      sViewsWithIds.put(ViewIds.editView, 13);
      sViewsWithIds.put(ViewIds.miniImageHolder, 14);
      sViewsWithIds.put(ViewIds.switchShowMiniImage, 15);
      sViewsWithIds.put(ViewIds.itemSelectionView, 16);
      sViewsWithIds.put(ViewIds.layoutMainLoading, 17);
      sViewsWithIds.put(ViewIds.buttonCancel, 18);
    }

  /**
   * Unlike the views in the base class, the three progress bars are held only here, because this
   * binding tints them.
   */
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar1;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar2;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar3;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 4.
   */
  public long mDirtyFlags = -1;

  public ToonArtEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nineteen slots cover indices 0 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ToonArtEditBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, Object[] bindings) {
    // The layout root from slot 0 goes to the base. imageViewHome comes from slot 1,
    // loadingContainer from slot 3 and miniImageContainer from slot 5, all tag-mapped.
    super(_bindingComponent, _root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[7]
      , (com.elvalia.adlib.formats.banner.AdBannerView) bindings[12]
      , (android.widget.FrameLayout) bindings[18]
      , (androidx.cardview.widget.CardView) bindings[11]
      , (android.view.View) bindings[10]
      , (com.elvalia.toonartlib.ui.toonart.edit.ToonArtView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (com.elvalia.toonartlib.ui.toonart.edit.main.ToonArtSelectionView) bindings[16]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[14]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
    );
    this.imageViewHome.setTag(null);
    this.loadingContainer.setTag(null);
    this.miniImageContainer.setTag(null);
    this.progressBar1 = (android.widget.ProgressBar) bindings[2];
    this.progressBar1.setTag(null);
    this.progressBar2 = (android.widget.ProgressBar) bindings[4];
    this.progressBar2.setTag(null);
    this.progressBar3 = (android.widget.ProgressBar) bindings[6];
    this.progressBar3.setTag(null);
    // root here is the inherited field set by the super call from slot 0, not the constructor
    // parameter, which is named _root.
    root.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit 0x4. It is part of the 0x5, 0x6 and 0x7 masks and is the
            // only bit the tint step checks.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable ToonArtProViewState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Sends the viewModel id, which setVariable also accepts.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  @Override
  public void setItem(@androidx.annotation.Nullable ToonArtSaveItem Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Sends the item id, which setVariable also accepts.
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a setter running mid-pass sets its bit again for
        // another pass.
        mDirtyFlags = 0;
    }
    ToonArtProViewState androidxDatabindingViewDataBindingSafeUnboxViewModel = viewModel;
    ToonArtSaveItem androidxDatabindingViewDataBindingSafeUnboxItem = item;
    int viewModelIsLockedVisibility = 0;
    int itemIsSelectedVisibility = 0;
    int itemIsProVisibility = 0;
    int viewModelCanUseProItemVisibility = 0;
    boolean viewModelIsLocked = false;
    boolean itemIsSelected = false;
    boolean itemIsPro = false;
    boolean viewModelCanUseItem = false;

    // 0x5 covers a view model change or a full rebind. With a null view model isLocked stays
    // false, so the loading container becomes GONE.
    if ((dirtyFlags & 0x5L) != 0) {

        if (androidxDatabindingViewDataBindingSafeUnboxViewModel != null) {
            // read viewModel.isLocked(getRoot().getContext())
            viewModelIsLocked = androidxDatabindingViewDataBindingSafeUnboxViewModel.isLocked(getRoot().getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModelIsLocked) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read viewModel.isLocked(getRoot().getContext()) ? VISIBLE : GONE
        viewModelIsLockedVisibility = ((viewModelIsLocked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }


    if ((dirtyFlags & 0x7L) != 0) {

        // 0x6 covers an item change or a full rebind. With a null item isSelected stays false, so
        // the home icon becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxItem != null) {
                // read item.isSelected()
                itemIsSelected = androidxDatabindingViewDataBindingSafeUnboxItem.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.isSelected() ? VISIBLE : GONE
            itemIsSelectedVisibility = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isPro is read under the wider 0x7 mask because the progress bar's visibility depends on
        // both variables. A view-model-only change must therefore re-read it too.
        if (androidxDatabindingViewDataBindingSafeUnboxItem != null) {
            // read item.isPro()
            itemIsPro = androidxDatabindingViewDataBindingSafeUnboxItem.isPro();
        }
        // Sets 0x100 only for a pro item. The 0x100 check below uses this bit to decide whether to
        // call canUseItem.
        if ((dirtyFlags & 0x7L) != 0) {
            if (itemIsPro) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemIsPro) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // The mini image container's visibility depends only on the item, so it is computed just
        // for item or full-rebind passes.
        if ((dirtyFlags & 0x6L) != 0) {
            // read item.isPro() ? VISIBLE : GONE
            itemIsProVisibility = ((itemIsPro) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Example: with a pro item and only setViewModel called, the flags are 0x1. 0x1 & 0x7 is
    // nonzero, isPro sets 0x100, and canUseItem is called. For a non-pro item, 0x80 is set instead
    // and the call is skipped.
    if ((dirtyFlags & 0x100L) != 0) {

        if (androidxDatabindingViewDataBindingSafeUnboxViewModel != null) {
            // read viewModel.canUseItem(getRoot().getContext())
            viewModelCanUseItem = androidxDatabindingViewDataBindingSafeUnboxViewModel.canUseItem(getRoot().getContext());
        }
    }
    // progressBar1 is VISIBLE only when the item is pro and canUseItem is true. A null view model
    // leaves canUseItem false, and a null item leaves isPro false, so either case gives GONE.
    if ((dirtyFlags & 0x7L) != 0) {

        // read item.isPro() ? viewModel.canUseItem(getRoot().getContext()) : false
        viewModelCanUseItem = ((itemIsPro) ? (viewModelCanUseItem) : (false));
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelCanUseItem) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        viewModelCanUseProItemVisibility = ((viewModelCanUseItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each write uses the same mask as the read that produced its value, so views whose inputs did
    // not change are left alone.
    if ((dirtyFlags & 0x6L) != 0) {

        this.imageViewHome.setVisibility(itemIsSelectedVisibility);
        this.miniImageContainer.setVisibility(itemIsProVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.loadingContainer.setVisibility(viewModelIsLockedVisibility);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.progressBar1.setVisibility(viewModelCanUseProItemVisibility);
    }
    // The tint colors are fixed resources, so they are applied only on a full rebind. The first
    // bar uses ColorIds.white and the other two ColorIds.colorWhite.
    if ((dirtyFlags & 0x4L) != 0) {

        ProgressBarTintAdapters.setTint(this.progressBar1, ViewDataBinding.getColorFromResource(progressBar1, ColorIds.white));
        ProgressBarTintAdapters.setTint(this.progressBar2, ViewDataBinding.getColorFromResource(progressBar2, ColorIds.colorWhite));
        ProgressBarTintAdapters.setTint(this.progressBar3, ViewDataBinding.getColorFromResource(progressBar3, ColorIds.colorWhite));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes the viewModel and item ids to their typed setters. A mismatched object type throws
    // ClassCastException, and any other id returns false.
    if (app.resources.BindingIds.viewModel == variableId) {
      setViewModel((com.elvalia.toonartlib.ui.toonart.edit.ToonArtProViewState) variable);
      return true;
    }
    if (app.resources.BindingIds.item == variableId) {
      setItem((toonitem.ToonArtSaveItem) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
