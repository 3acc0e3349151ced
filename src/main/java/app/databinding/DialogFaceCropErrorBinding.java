/*
 * Keeps typed references to the views of a face-crop error dialog: an icon, a header text, an info
 * text and a try-again text button. The constructor stores each view passed in by the generated
 * subclass, and the root view is not held here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFaceCropErrorBinding extends ViewDataBinding {
    public final AppCompatTextView btnTryAgain;
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView textHeader;
    public final AppCompatTextView textInfo;

    public DialogFaceCropErrorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView btnTryAgain, AppCompatImageView imageIcon, AppCompatTextView textHeader, AppCompatTextView textInfo) {
        super(bindingComponent, root, localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.imageIcon = imageIcon;
        this.textHeader = textHeader;
        this.textInfo = textInfo;
    }
}
