/*
 * Binds one selection state to a gallery layout, where its only effect is the container's
 * visibility. setSelection records the object and bit 0x1, and invalidateAll sets the full-rebind
 * bit 0x2. executeBindings handles both bits through the 0x3 mask. The header views are passed to
 * SelectionBaseBinding from the mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.toonartlib.selection.MediaSelectionProViewState;
import app.resources.BindingIds;
import app.resources.ViewIds;

public class GalleryBinding extends SelectionBaseBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 5 are found by these ids. Slots 0 and 1 come from binding tags, which is why only
   * those two views have their tags cleared in the constructor.
   */
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(ViewIds.appBarLayout, 2);
      sViewsWithIds.put(ViewIds.imageViewBack, 3);
      sViewsWithIds.put(ViewIds.tvTitle, 4);
      sViewsWithIds.put(ViewIds.containerGallery, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public GalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots, covering indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GalleryBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    );
    this.container.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Together with the selection bit 0x1 it makes up the 0x3
            // mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public void setSelection(@androidx.annotation.Nullable MediaSelectionProViewState Selection) {
    this.selection = Selection;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The property id sent here is BindingIds.viewModel, the same id that setVariable accepts for
    // the selection.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setSelection during the pass sets its bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvalia.toonartlib.selection.MediaSelectionProViewState androidxDatabindingViewDataBindingSafeUnboxSelection = selection;
        // Stays 0 when the selection is null. Because 0 equals View.VISIBLE, the container stays
        // shown when no state is set.
        int androidxDatabindingViewDataBindingSafeUnboxSelectionGetSpanCountA = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxSelection != null) {
                // read selection.getSpanCount(getRoot().getContext())
                androidxDatabindingViewDataBindingSafeUnboxSelectionGetSpanCountA = androidxDatabindingViewDataBindingSafeUnboxSelection.getSpanCount(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectionGetSpanCountA);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel id is accepted, and the object is cast to the selection type. Any other
    // id returns false.
    if (app.resources.BindingIds.viewModel == variableId) {
      setSelection((com.elvalia.toonartlib.selection.MediaSelectionProViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
