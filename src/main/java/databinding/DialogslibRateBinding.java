/*
 * Data binding for the rate dialog. A view state stored by setViewState is read in
 * executeBindings, which switches the title, button text and star row between the rate page and
 * the claim page. It also picks an emoji for the star count and fills or empties each of the five
 * stars.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dialogslib.R;
import rateviewstate.RateDialogViewState;

/** Binding of dialogslib_rate: the claim page, or the star page with the chosen stars. */
public class DialogslibRateBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Emoji drawables indexed from zero, entry 0 being the 1-star emoji.
     */
    private static final int[] EMOJIS = {
            R.drawable.dialogslib_rate_1_star_emoji, R.drawable.dialogslib_rate_2_star_emoji,
            R.drawable.dialogslib_rate_3_star_emoji, R.drawable.dialogslib_rate_4_star_emoji,
            R.drawable.dialogslib_rate_5_star_emoji};

    static {
        sViewsWithIds.put(R.id.imageViewRateEmoji, 1);
        sViewsWithIds.put(R.id.textViewRateTitle, 2);
        sViewsWithIds.put(R.id.layoutStars, 3);
        sViewsWithIds.put(R.id.imageViewStar1, 4);
        sViewsWithIds.put(R.id.imageViewStar2, 5);
        sViewsWithIds.put(R.id.imageViewStar3, 6);
        sViewsWithIds.put(R.id.imageViewStar4, 7);
        sViewsWithIds.put(R.id.imageViewStar5, 8);
        sViewsWithIds.put(R.id.buttonRateNow, 9);
        sViewsWithIds.put(R.id.buttonKeepAds, 10);
    }

    public final ImageView imageViewRateEmoji;
    public final TextView textViewRateTitle;
    public final LinearLayout layoutStars;
    public final ImageView imageViewStar1;
    public final ImageView imageViewStar2;
    public final ImageView imageViewStar3;
    public final ImageView imageViewStar4;
    public final ImageView imageViewStar5;
    public final Button buttonRateNow;
    public final Button buttonKeepAds;
    private RateDialogViewState viewState;
    /**
     * All bits set at first, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public DialogslibRateBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogslibRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        imageViewRateEmoji = (ImageView) bindings[1];
        textViewRateTitle = (TextView) bindings[2];
        layoutStars = (LinearLayout) bindings[3];
        imageViewStar1 = (ImageView) bindings[4];
        imageViewStar2 = (ImageView) bindings[5];
        imageViewStar3 = (ImageView) bindings[6];
        imageViewStar4 = (ImageView) bindings[7];
        imageViewStar5 = (ImageView) bindings[8];
        buttonRateNow = (Button) bindings[9];
        buttonKeepAds = (Button) bindings[10];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RateDialogViewState getViewState() {
        return viewState;
    }

    public void setViewState(RateDialogViewState viewState) {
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        RateDialogViewState state = viewState;
        if (state == null) return;
        // The one flag drives three views: on the rate page the rate title, rate button text and
        // visible stars, otherwise the claim texts and hidden stars.
        boolean ratePage = state.isShowRateSamePage();
        textViewRateTitle.setText(ratePage ? R.string.dialogslib_rate_title : R.string.dialogslib_rate_claim);
        buttonRateNow.setText(ratePage ? R.string.dialogslib_rate_button : R.string.dialogslib_rate_claim_button);
        layoutStars.setVisibility(ratePage ? View.VISIBLE : View.GONE);
        int star = state.getNewStarCount();
        // Out-of-range counts fall back to the default emoji; for example a count of 2 picks the
        // 3-star emoji at index 2, while 5 or -1 picks the default.
        imageViewRateEmoji.setImageResource(star >= 0 && star < EMOJIS.length ? EMOJIS[star] : R.drawable.dialogslib_rate_default_emoji);
        ImageView[] stars = {imageViewStar1, imageViewStar2, imageViewStar3, imageViewStar4, imageViewStar5};
        // Each star asks the state with its zero-based index, 0 to 4.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(state.isStarFilled(i) ? R.drawable.dialogslib_ic_filled_star : R.drawable.dialogslib_ic_empty_star);
        }
    }
}
