/*
 * Data binding for the update-app dialog. setViewState stores a view state and marks the binding
 * dirty, then executeBindings copies the state's icon, name, description and cancel-button
 * visibility into the views. The dismiss button is only looked up, never bound.
 */
package databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dialogslib.R;
import updateviewstate.UpdateAppDialogViewState;

/** Binding of dialog_update_app: the app's icon, name and the update's description. */
public class DialogUpdateAppBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewAppIcon, 1);
        sViewsWithIds.put(R.id.textViewAppName, 2);
        sViewsWithIds.put(R.id.textViewDescription, 3);
        sViewsWithIds.put(R.id.buttonDismiss, 4);
        sViewsWithIds.put(R.id.buttonCancel, 5);
    }

    public final ImageView imageViewAppIcon;
    public final TextView textViewAppName;
    public final TextView textViewDescription;
    public final Button buttonDismiss;
    public final Button buttonCancel;
    private UpdateAppDialogViewState viewState;
    /**
     * Starts as -1, so all bits are set and the first hasPendingBindings reports true.
     */
    private long mDirtyFlags = -1L;

    public DialogUpdateAppBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogUpdateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageViewAppIcon = (ImageView) bindings[1];
        textViewAppName = (TextView) bindings[2];
        textViewDescription = (TextView) bindings[3];
        buttonDismiss = (Button) bindings[4];
        buttonCancel = (Button) bindings[5];
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public UpdateAppDialogViewState getViewState() {
        return viewState;
    }

    public void setViewState(UpdateAppDialogViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 1 is the only flag used; a new state is bound on the next rebind.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to just bit 1, so a whole rebind still happens.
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
        // Returning false means no variable is accepted here; the state comes in only through
        // setViewState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before binding, so a setViewState made during the binding sets
            // them again.
            mDirtyFlags = 0L;
        }
        UpdateAppDialogViewState state = viewState;
        // With no view state, the views keep whatever they show.
        if (state == null) return;
        Context context = getRoot().getContext();
        imageViewAppIcon.setImageResource(state.getConfig().getAppIconRes());
        textViewAppName.setText(state.getAppName(context));
        textViewDescription.setText(state.getDescription(context));
        // The context is taken from the root view so the state can resolve its strings.
        buttonCancel.setVisibility(state.getCancelVisibility());
    }
}
