/*
 * Binds the style strip's layout, whose root view is the RecyclerView itself. mapBindings fills a
 * one-slot array with no id table, and the constructor hands slot 0 to
 * ViewToonartSelectionBinding. The dirty flag only marks whether the empty executeBindings pass is
 * still due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The list is the layout's root (slot 0); the layout binds no variables. */
public class ToonArtSelectionBindingImpl extends ViewToonartSelectionBinding {
    public long mDirtyFlags = -1L;

    public ToonArtSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 and no id table, because the root is the only view kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public ToonArtSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // The root's tag is cleared here so that setRootTag can store the binding on it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
