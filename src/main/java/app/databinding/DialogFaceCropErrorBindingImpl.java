/*
 * Creates the face-crop error dialog binding from an inflated layout. mapBindings fills a
 * five-slot array using the static id table, and the array constructor casts slots 1 to 4 into the
 * base class views and keeps slot 0, the ConstraintLayout root, itself. With no variables, the
 * binding state is a single dirty flag that invalidateAll sets and executeBindings clears.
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

public class DialogFaceCropErrorBindingImpl extends DialogFaceCropErrorBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The root has no field in the base class, so it is kept here.
     */
    public final ConstraintLayout mboundView0;

    static {
        viewsWithIds = new SparseIntArray();
        // Layout ids differ from field names: imgIcon fills imageIcon, tvHeader fills textHeader
        // and tvInfo1 fills textInfo.
        viewsWithIds.put(ViewIds.imgIcon, 1);
        viewsWithIds.put(ViewIds.tvHeader, 2);
        viewsWithIds.put(ViewIds.tvInfo1, 3);
        viewsWithIds.put(ViewIds.btnTryAgain, 4);
    }

    public DialogFaceCropErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public DialogFaceCropErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnTryAgain comes from slot 4 although it is the first view argument.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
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
