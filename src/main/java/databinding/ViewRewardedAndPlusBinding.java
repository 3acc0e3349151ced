/*
 * Data binding for the rewarded-and-plus view, exposing its one content view. No variables are
 * bound; invalidateAll and executeBindings only set and clear the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusContentView;

import photo.editor.collage.maker.photoeditor.R;

/** Binding of view_rewarded_and_plus: the panel's content. */
public class ViewRewardedAndPlusBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rewardedAndPlusContent, 1);
    }

    public final RewardedAndPlusContentView rewardedAndPlusContent;
    private long mDirtyFlags = -1L;

    public ViewRewardedAndPlusBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root in slot 0 and the content view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewRewardedAndPlusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rewardedAndPlusContent = (RewardedAndPlusContentView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared first so it can hold this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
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

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a rebind only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
