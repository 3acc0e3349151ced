/*
 * Data binding for the camera and gallery navigator view, holding the root FrameLayout and three
 * image buttons. It has no variables, so executeBindings only clears the dirty flags and the views
 * are driven elsewhere through the public fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import photo.editor.collage.maker.photoeditor.R;

/** Binding of view_camera_gallery_navigator_lib: the toggle and the camera and gallery buttons it slides out. */
public class ViewCameraGalleryNavigatorLibBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonCamera, 1);
        sViewsWithIds.put(R.id.buttonGallery, 2);
        sViewsWithIds.put(R.id.buttonToggle, 3);
    }

    /**
     * This field hides ViewDataBinding's getRoot naming only by field; it holds the same view cast
     * to FrameLayout.
     */
    public final FrameLayout root;
    public final AppCompatImageView buttonCamera;
    public final AppCompatImageView buttonGallery;
    public final AppCompatImageView buttonToggle;
    private long mDirtyFlags = -1L;

    public ViewCameraGalleryNavigatorLibBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewCameraGalleryNavigatorLibBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the layout's root view, which this cast needs to be a FrameLayout.
        this.root = (FrameLayout) bindings[0];
        this.buttonCamera = (AppCompatImageView) bindings[1];
        this.buttonGallery = (AppCompatImageView) bindings[2];
        this.buttonToggle = (AppCompatImageView) bindings[3];
        this.root.setTag(null);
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
        // Nothing is bound, so clearing the flags is all a rebind does.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
