/*
 * Binds one ItemViewState to a selection grid item: the title, the image's visibility and a border
 * drawable chosen by the selection flag. It also applies a fixed corner radius to the shaped
 * image. sViewsWithIds is null, so all five views come from layout binding tags. setItem marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings runs the item group under the 0x3 mask and the
 * corner radius only under 0x2.
 */
package app.databinding;

import android.view.View;

import app.resources.BindingIds;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import imagebinding.CornerRadiusAdapter;
import selection.ItemViewState;

public class ItemSelectionItemBinding extends ItemSelectionBaseBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout container;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  @androidx.annotation.NonNull
  public final android.view.View border;
  /**
   * All bits are set until invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = -1;

  public ItemSelectionItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Five slots: 0 is the container root, 1 to 4 are the tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemSelectionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.shapeImage.setTag(null);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.border = (android.view.View) bindings[3];
    this.border.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It refreshes both the item-driven views and the corner
        // radius.
        mDirtyFlags = 0x2L;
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
  public void setItem(@androidx.annotation.Nullable ItemViewState Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Sends the viewState property id, the same id that setVariable accepts.
    notifyPropertyChanged(BindingIds.viewState);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a setItem arriving mid-pass is picked up by a
        // later pass.
        mDirtyFlags = 0;
    }
    ItemViewState itemViewState = mItem;
    int itemViewStateGetVisibility = 0;
    java.lang.String itemViewStateGetTitle = null;
    boolean itemViewStateIsSelected = false;
    android.graphics.drawable.Drawable borderViewGetContextItemViewStateIsSelectedBorderViewGetContextDrawableToonartItemUnselectedBorderBorderViewGetContextDrawableToonartItemSelectedBorder = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the image visibility stays 0 (View.VISIBLE), the title is null and
        // isSelected stays false, so the unselected border is loaded.
        if (itemViewState != null) {
            // read itemViewState.isSelected()
            itemViewStateIsSelected = itemViewState.isSelected();
            // read itemViewState.getVisibility()
            itemViewStateGetVisibility = itemViewState.getVisibility();
            // read itemViewState.getTitle()
            itemViewStateGetTitle = itemViewState.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemViewStateIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read the selected or unselected border drawable for itemViewState.isSelected()
        borderViewGetContextItemViewStateIsSelectedBorderViewGetContextDrawableToonartItemUnselectedBorderBorderViewGetContextDrawableToonartItemSelectedBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(border.getContext(), itemViewStateIsSelected ? DrawableIds.toonart_item_selected_border : DrawableIds.toonart_item_unselected_border);
    }
    // Writes use the same 0x3 mask as the reads. The border drawable is loaded through
    // AppCompatResources with the border view's own context.
    if ((dirtyFlags & 0x3L) != 0) {

        this.imageView.setVisibility(itemViewStateGetVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemViewStateGetTitle);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.border, borderViewGetContextItemViewStateIsSelectedBorderViewGetContextDrawableToonartItemUnselectedBorderBorderViewGetContextDrawableToonartItemSelectedBorder);
    }
    // The radius depends only on a dimension resource, so it is applied only on a full rebind.
    // After setItem alone the flags are 0x1, and 0x1 & 0x2 = 0 skips this step.
    if ((dirtyFlags & 0x2L) != 0) {

        CornerRadiusAdapter.setCornerRadius(this.shapeImage, this.shapeImage.getResources().getDimension(DimenIds.styleItemCornerRadius));
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only the viewState id and casts the object to ItemViewState. Any other id returns
    // false.
    if (app.resources.BindingIds.viewState == variableId) {
      setItem((selection.ItemViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
