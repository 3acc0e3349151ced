/*
 * Connects the share layout's views to the fields of ShareBaseBinding without any data variables.
 * Fifteen views are found by id and the root through its binding tag. executeBindings only clears
 * pending work, and setVariable rejects every id, so the binding gives typed access to views and
 * nothing more.
 */
package app.databinding;

import android.view.View;

import app.resources.ViewIds;

public class ShareBinding extends ShareBaseBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 15 are found by these ids. Slot 0, the root, comes from its binding tag, so it is
   * the only view whose tag is cleared.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.appBarLayout, 1);
      sViewsWithIds.put(ViewIds.imageViewBack, 2);
      sViewsWithIds.put(ViewIds.tvTitle, 3);
      sViewsWithIds.put(ViewIds.imageViewHome, 4);
      sViewsWithIds.put(ViewIds.divider, 5);
      sViewsWithIds.put(ViewIds.viewSavedTextBg, 6);
      sViewsWithIds.put(ViewIds.imgSavedIconTadaStart, 7);
      sViewsWithIds.put(ViewIds.tvSavedText2, 8);
      sViewsWithIds.put(ViewIds.imgSavedIconTadaEnd, 9);
      sViewsWithIds.put(ViewIds.roundedCenteredImageView, 10);
      sViewsWithIds.put(ViewIds.layoutShareInstagram, 11);
      sViewsWithIds.put(ViewIds.layoutShareFacebook, 12);
      sViewsWithIds.put(ViewIds.layoutShareWhatsapp, 13);
      sViewsWithIds.put(ViewIds.layoutShareOthers, 14);
      sViewsWithIds.put(ViewIds.native_ad_container_front, 15);
    }
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long mDirtyFlags = -1;
  // views
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public ShareBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Sixteen slots cover indices 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // second argument is the divider from slot 5, and facebook comes before instagram although
    // their slots are 12 and 11.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (com.elvalia.toonartlib.ui.share.RoundedTopImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variables exist to mark separately.
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    // There are no values to write, so a pass only clears the flags, and hasPendingBindings
    // returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
