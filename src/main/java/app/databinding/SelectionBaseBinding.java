/*
 * Abstract base for selection-screen bindings. It holds the bound selection state and the header
 * and container views that a subclass passes in from its mapped view array. Subclasses must
 * implement setSelection so that assigning the state also schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elvalia.toonartlib.selection.MediaSelectionProViewState;

public abstract class SelectionBaseBinding extends ViewDataBinding {

    // bind to
    public com.elvalia.toonartlib.selection.MediaSelectionProViewState selection;

    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout frameContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public SelectionBaseBinding(
            Object component,
            View root,
            int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.FrameLayout frameContainer,
            androidx.appcompat.widget.AppCompatImageView imageView,
            android.widget.LinearLayout container,
            androidx.appcompat.widget.AppCompatTextView titleView) {
        // localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
        // fields with it; GalleryBinding passes 0.
        super(component, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        // Parameters are stored by name, so a subclass must pass views in this exact order;
        // arguments of the same type would compile if swapped.
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setSelection(@androidx.annotation.Nullable MediaSelectionProViewState Selection);
}
