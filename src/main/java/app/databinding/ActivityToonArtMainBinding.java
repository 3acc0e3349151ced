/*
 * Exposes the layout's frame container to screen code, and ActivityToonArtMainBindingImpl finds
 * that view and passes it through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only referenced view is frameContainer.
 */
public abstract class ActivityToonArtMainBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public ActivityToonArtMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        // The field is final, so the reference stays fixed for the binding's life.
        this.frameContainer = frameContainer;
    }
}
