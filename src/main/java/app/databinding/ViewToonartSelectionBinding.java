/*
 * Gives screen code the style strip's RecyclerView, which ToonArtSelectionBindingImpl supplies
 * from slot 0, the layout's root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of view_toonart_selection_lib: the style strip's list. */
public abstract class ViewToonartSelectionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ViewToonartSelectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // The list is the root, so this field and getRoot() refer to the same view.
        this.recyclerView = recyclerView;
    }
}
