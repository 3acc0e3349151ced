/*
 * Exposes the processing error dialog's seven views as public final fields for screen code to
 * read. DialogProcessingErrorBindingImpl finds the views and hands them in through the
 * constructor, which stores each argument in the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, a header, two info texts, and close, settings and try-again views. The subclass
 * must pass slots in this constructor's parameter order.
 */
public abstract class DialogProcessingErrorBinding extends ViewDataBinding {
    public final AppCompatTextView btnClose;
    public final AppCompatTextView btnTryAgain;
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView textGoToSettings;
    public final AppCompatTextView textHeader;
    public final AppCompatTextView textInfo1;
    public final AppCompatTextView textInfo2;

    /**
     * Only imageIcon has its own type, so any two text arguments can be swapped without a compile
     * or cast error.
     */
    public DialogProcessingErrorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnClose, AppCompatTextView btnTryAgain, AppCompatImageView imageIcon, AppCompatTextView textGoToSettings, AppCompatTextView textHeader, AppCompatTextView textInfo1, AppCompatTextView textInfo2) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnTryAgain = btnTryAgain;
        this.imageIcon = imageIcon;
        this.textGoToSettings = textGoToSettings;
        this.textHeader = textHeader;
        this.textInfo1 = textInfo1;
        this.textInfo2 = textInfo2;
    }
}
