/*
 * Binds fragment_purchase_product to a BillingState. The constructor finds the six views through
 * the id-to-slot table, and setViewState or invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings then pushes the state's products and selection into the ProductListView
 * and enables the purchase button. The dirty flags shared by these calls are guarded by the
 * binding's own lock.
 */
package com.elvalia.billinguilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.billinguilib.R;
import com.elvalia.billinguilib.data.product.BillingState;
import com.elvalia.billinguilib.product.ProductListView;

/** Binding of fragment_purchase_product: the products and the purchase button follow the billing state. */
public class FragmentPurchaseProductBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * here, so the six views take slots 1 to 6 and the array needs 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewClose, 1);
        sViewsWithIds.put(R.id.recyclerViewFeatures, 2);
        sViewsWithIds.put(R.id.productListView, 3);
        sViewsWithIds.put(R.id.buttonPurchase, 4);
        sViewsWithIds.put(R.id.textViewPrivacyPolicyDescription, 5);
        sViewsWithIds.put(R.id.textViewPrivacyPolicyLink, 6);
    }

    public final ImageView imageViewClose;
    public final RecyclerView recyclerViewFeatures;
    public final ProductListView productListView;
    public final Button buttonPurchase;
    public final TextView textViewPrivacyPolicyDescription;
    public final TextView textViewPrivacyPolicyLink;
    private BillingState viewState;
    /**
     * All bits are set at creation, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchaseProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentPurchaseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageViewClose = (ImageView) bindings[1];
        recyclerViewFeatures = (RecyclerView) bindings[2];
        productListView = (ProductListView) bindings[3];
        buttonPurchase = (Button) bindings[4];
        textViewPrivacyPolicyDescription = (TextView) bindings[5];
        textViewPrivacyPolicyLink = (TextView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BillingState getViewState() {
        return viewState;
    }

    /**
     * The views refresh only when a new state is set here, because nothing inside a BillingState
     * is observed.
     */
    public void setViewState(BillingState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // The flags are cleared before the state is read. A setViewState that lands during binding
        // therefore sets them again and gets its own rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Reading the field once keeps both steps on the same state. With no state yet, the views
        // are left as they are.
        BillingState state = viewState;
        if (state == null) return;
        productListView.setItems(state.getProducts(), state.getSelected());
        // Enabled only when loading is over and something is selected; isLoading false with
        // selected null still gives a disabled button.
        buttonPurchase.setEnabled(!state.isLoading() && state.getSelected() != null);
    }
}
