/*
 * Holds typed references to the views of a confirmation dialog layout: title, subtitle and
 * divider, a cancel text button, an exit frame, an ad container and a bottom spacer. A generated
 * subclass looks the views up in the inflated layout and passes them to the constructor, which
 * stores each one in a final field; the class declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final AppCompatTextView btnCancel;
    public final FrameLayout btnExit;
    public final ConstraintLayout rootLayout;
    public final LinearLayout nativeAdContainer;
    public final Space spaceBottom;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;
    public final View viewTitleDivider;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the implementation passes 0.
     */
    public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnCancel, FrameLayout btnExit, ConstraintLayout rootLayout, LinearLayout nativeAdContainer, Space spaceBottom, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, View viewTitleDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
        this.rootLayout = rootLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.spaceBottom = spaceBottom;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewTitleDivider = viewTitleDivider;
    }
}
