/*
 * Builds the confirmation dialog binding from an inflated view tree. A static table gives each
 * named view a slot index, the two-argument constructor has mapBindings fill an eight-slot array
 * from the root, and the array constructor casts each slot into the base class fields. There are
 * no variables or observed fields, so binding work reduces to a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root view, so the named views take slots 1 to 7.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.tvTitle, 1);
        viewsWithIds.put(ViewIds.viewTitleDivider, 2);
        viewsWithIds.put(ViewIds.tvSubTitle, 3);
        viewsWithIds.put(ViewIds.btnCancel, 4);
        viewsWithIds.put(ViewIds.btnExit, 5);
        viewsWithIds.put(ViewIds.native_ad_container, 6);
        viewsWithIds.put(ViewIds.spaceBottom, 7);
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnCancel comes
        // from slot 4, rootLayout from slot 0 and tvTitle from slot 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (FrameLayout) bindings[5], (ConstraintLayout) bindings[0], (LinearLayout) bindings[6], (Space) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[2]);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
