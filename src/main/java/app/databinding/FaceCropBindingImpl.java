/*
 * Connects two state objects to the face crop screen's views. The crop view state sets the
 * container's background, clickability and text colors. The analyze state sets visibilities, the
 * loading message and the tiled progress view. Each setter stores its object, ORs a bit into
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. The constructors must run
 * with the mapped view array so every view field exists before the first full rebind that
 * invalidateAll schedules.
 */
package app.databinding;

import android.view.View;

import app.resources.BindingIds;
import app.resources.ViewIds;

/**
 * Binds a FaceCropViewState and a FaceAnalyzeViewState to the face crop layout. Dirty bits are
 * 0x1 for the view model, 0x2 for the listener and 0x4 for a full rebind.
 */
public class FaceCropBindingImpl extends FaceCropBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 6 to 11 are found by these
   * ids; the lower slots are found through the layout's binding tags.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.appBarLayout, 6);
    sViewsWithIds.put(ViewIds.imageViewCancel, 7);
    sViewsWithIds.put(ViewIds.tvTitle, 8);
    sViewsWithIds.put(ViewIds.viewToolbarBottom, 9);
    sViewsWithIds.put(ViewIds.faceCropView, 10);
    sViewsWithIds.put(ViewIds.viewCropViewBottom, 11);
  }
  /**
   * Starts as -1, with every bit set, so the binding reports pending work until the constructor's
   * invalidateAll replaces it with the full-rebind bit.
   */
  public long mDirtyFlags = -1;
  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public FaceCropBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The 12 is the size of the view array, one slot for each index 0 to 11 read by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FaceCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (com.elvalia.toonartlib.ui.facecrop.facecropview.FaceCropView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.elvalia.toonartlib.ui.custom.TiledProgressView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Clears the binding tags left on these views from inflation, now that they have been located
    // and stored in fields.
    this.containerLayout.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.titleView.setTag(null);
    this.textPrimary.setTag(null);
    this.textSecondary.setTag(null);
    this.progressView.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Schedules a first full pass so the views receive values even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the full-rebind bit 0x4 is part of both the 0x5 and 0x6 masks,
        // so it alone refreshes both view groups.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable facecrop.FaceCropViewState ViewModel) {
    // The field is written before the dirty bit, so the pass triggered by requestRebind reads the
    // new object.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  @Override
  public void setFaceCropListener(@androidx.annotation.Nullable com.elvalia.toonartlib.ui.facecrop.FaceAnalyzeViewState FaceCropListener) {
    this.faceCropListener = FaceCropListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.faceCropListener);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. A setter that runs while the views are being updated
        // sets its bit again and causes another pass, so its change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    facecrop.FaceCropViewState androidxDatabindingViewDataBindingSafeUnboxViewModel = viewModel;
    com.elvalia.toonartlib.ui.facecrop.FaceAnalyzeViewState androidxDatabindingViewDataBindingSafeUnboxFaceCropListener = faceCropListener;
    android.graphics.drawable.Drawable viewModelGetButtonBackgroundAndroidxDatabindingViewDataBindingSafeUnboxViewModel = null;
    int viewModelGetPassiveTextColorAA = 0;
    int viewModelGetWarningTextColorAA = 0;
    java.lang.String viewModelGetWarningTextAA = null;
    boolean viewModelIsSuccess = false;
    float faceCropListenerGetProgress = 0.0f;
    int faceCropListenerGetLoadingVisibility = 0;
    int faceCropListenerGetLoadingColor = 0;
    int faceCropListenerGetContentVisibility = 0;
    java.lang.String faceCropListenerGetLoadingText = null;

    // 0x5 is the view model bit or the full-rebind bit. For example, after only setViewModel the
    // flags are 0x1: 0x1 & 0x5 is nonzero so this block runs, while 0x1 & 0x6 is 0 so the listener
    // block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null view model the locals keep their defaults. The write block then sets a null
        // background, disables clicks and focus, applies color 0 to both texts and sets null
        // warning text.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel != null) {
            // read viewModel.getPassiveTextColor(getRoot().getContext())
            viewModelGetPassiveTextColorAA = androidxDatabindingViewDataBindingSafeUnboxViewModel.getPassiveTextColor(getRoot().getContext());
            // read viewModel.getWarningTextColor(getRoot().getContext())
            viewModelGetWarningTextColorAA = androidxDatabindingViewDataBindingSafeUnboxViewModel.getWarningTextColor(getRoot().getContext());
            // read viewModel.isSuccess()
            viewModelIsSuccess = androidxDatabindingViewDataBindingSafeUnboxViewModel.isSuccess();
            // read viewModel.getWarningText(getRoot().getContext())
            viewModelGetWarningTextAA = androidxDatabindingViewDataBindingSafeUnboxViewModel.getWarningText(getRoot().getContext());
            // read viewModel.getButtonBackground(getRoot().getContext())
            viewModelGetButtonBackgroundAndroidxDatabindingViewDataBindingSafeUnboxViewModel = androidxDatabindingViewDataBindingSafeUnboxViewModel.getButtonBackground(getRoot().getContext());
        }
    }
    // 0x6 is the listener bit or the full-rebind bit.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null listener the visibilities stay 0, which equals View.VISIBLE, and progress 0,
        // tint 0 and a null message are written.
        if (androidxDatabindingViewDataBindingSafeUnboxFaceCropListener != null) {
            // read faceCropListener.getProgressFraction()
            faceCropListenerGetProgress = androidxDatabindingViewDataBindingSafeUnboxFaceCropListener.getProgressFraction();
            // read faceCropListener.getProgressBarVisibility()
            faceCropListenerGetLoadingVisibility = androidxDatabindingViewDataBindingSafeUnboxFaceCropListener.getProgressBarVisibility();
            // read faceCropListener.getTintColor(getRoot().getContext())
            faceCropListenerGetLoadingColor = androidxDatabindingViewDataBindingSafeUnboxFaceCropListener.getTintColor(getRoot().getContext());
            // read faceCropListener.getLoadingVisibility()
            faceCropListenerGetContentVisibility = androidxDatabindingViewDataBindingSafeUnboxFaceCropListener.getLoadingVisibility();
            // read faceCropListener.getMessage(getRoot().getContext())
            faceCropListenerGetLoadingText = androidxDatabindingViewDataBindingSafeUnboxFaceCropListener.getMessage(getRoot().getContext());
        }
    }
    // All reads finish before any view is written, so each view gets values from the same
    // snapshot. Using the same mask as the read block keeps the two blocks in step.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, viewModelGetButtonBackgroundAndroidxDatabindingViewDataBindingSafeUnboxViewModel);
        // The container can be clicked and focused only while the view model reports success.
        this.containerLayout.setClickable(viewModelIsSuccess);
        this.containerLayout.setFocusable(viewModelIsSuccess);
        this.titleView.setTextColor(viewModelGetPassiveTextColorAA);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, viewModelGetWarningTextAA);
        this.textSecondary.setTextColor(viewModelGetWarningTextColorAA);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // containerLayout and textSecondary both take getLoadingVisibility, while textPrimary and
        // progressView both take getProgressBarVisibility, so each pair shows and hides together.
        this.containerLayout.setVisibility(faceCropListenerGetContentVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, faceCropListenerGetLoadingText);
        this.textPrimary.setVisibility(faceCropListenerGetLoadingVisibility);
        this.textSecondary.setVisibility(faceCropListenerGetContentVisibility);
        this.progressView.setVisibility(faceCropListenerGetLoadingVisibility);
        this.progressView.setLoadingColor(faceCropListenerGetLoadingColor);
        this.progressView.setProgress(faceCropListenerGetProgress);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes a generic variable id to its typed setter; the cast throws ClassCastException if the
    // object has another type. Unknown ids return false so the caller knows nothing was bound.
    if (app.resources.BindingIds.viewModel == variableId) {
      setViewModel((facecrop.FaceCropViewState) variable);
      return true;
    }
    if (app.resources.BindingIds.faceCropListener == variableId) {
      setFaceCropListener((com.elvalia.toonartlib.ui.facecrop.FaceAnalyzeViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
