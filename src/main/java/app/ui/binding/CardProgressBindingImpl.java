/*
 * Binds a card's progress bar and text label to the inherited ProgressItem through a dirty-flag
 * word. D() marks bit 2 and requests a pass, B() reports pending work, and k() takes and clears
 * the flags before pushing item values into the views. No setter here raises bit 1, so passes
 * follow only D() or the initial all-bits state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.ProgressItem;

public class CardProgressBindingImpl extends TextProgressBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final CardView card;
    public final ProgressBar progressBar;

    public CardProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all located by tag because sViewsWithIds is null: 0 card, 1 label, 2
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.card = (CardView) bindings[0];
        // Clears the tag that was used to find the view, now that the view is held in a field.
        this.card.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.label.setTag(null);
        M(root);
        D();
    }
    /**
     * Starts at -1, every bit set, so B() is true until the first k().
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        J();
    }
    @Override
    public void k() {
        // Br dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemGetMax = 0;
        java.lang.String itemGetName = null;
        int itemGetProgress = 0;
        ProgressItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {





                if (item != null) {
                    itemGetMax = item.getMax();
                    itemGetProgress = item.getProgress();
                    itemGetName = item.getName(A().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Max is set before progress because ProgressBar clamps progress to its current max:
            // with an old max of 100, a new max of 200 and progress 150, the reverse order would
            // store 100; a null item leaves both at 0.
            this.progressBar.setMax(itemGetMax);
            this.progressBar.setProgress(itemGetProgress);
            y0.c_2.b(this.label, itemGetName);
        }
    }
}
