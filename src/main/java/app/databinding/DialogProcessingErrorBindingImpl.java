/*
 * Finds the processing error dialog's views and hands them to DialogProcessingErrorBinding. The
 * static table maps each view id to a slot, and the first constructor has mapBindings fill an
 * eight-slot array from the inflated tree. The second constructor casts those slots into the base
 * fields. The layout binds no variables, so the dirty flag only records whether a pass is pending,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class DialogProcessingErrorBindingImpl extends DialogProcessingErrorBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at -1 so that hasPendingBindings reports true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // tvInfo1 and tvInfo2 occupy slots 3 and 4 and end up in textInfo1 and textInfo2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.imgIcon, 1);
        viewsWithIds.put(ViewIds.tvHeader, 2);
        viewsWithIds.put(ViewIds.tvInfo1, 3);
        viewsWithIds.put(ViewIds.tvInfo2, 4);
        viewsWithIds.put(ViewIds.btnClose, 5);
        viewsWithIds.put(ViewIds.tvGoToSettings, 6);
        viewsWithIds.put(ViewIds.btnTryAgain, 7);
    }

    public DialogProcessingErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 holds the top view plus the seven mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public DialogProcessingErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order maps btnClose to slot 5, btnTryAgain 7, imageIcon 1, textGoToSettings
        // 6, textHeader 2, textInfo1 3 and textInfo2 4. Six are AppCompatTextView, so a swapped
        // index binds the wrong view without any error.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the top view's tag before setRootTag stores the binding on root.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so that executeBindings runs once after
        // construction.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
