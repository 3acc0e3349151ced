/*
 * Declares typed references to the face-crop screen's views (app bar, back image, crop view,
 * progress view, primary, secondary and action texts, two dividers and a container frame), plus
 * two bindable variables. The constructor stores each view once in a final field. The variables
 * are plain mutable fields whose setters are abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elvalia.toonartlib.ui.custom.TiledProgressView;
import com.elvalia.toonartlib.ui.facecrop.FaceAnalyzeViewState;
import com.elvalia.toonartlib.ui.facecrop.facecropview.FaceCropView;

import facecrop.FaceCropViewState;

public abstract class FaceCropBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout containerLayout;
    public final FaceCropView faceCropView;
    public final AppCompatImageView imageViewBack;
    public final TiledProgressView progressView;
    public final AppCompatTextView textAction;
    public final View dividerBottom;
    public final View dividerTop;
    public final AppCompatTextView textPrimary;
    public final AppCompatTextView textSecondary;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * assigned.
     */
    public FaceAnalyzeViewState faceCropListener;
    public FaceCropViewState viewModel;

    /**
     * Parameter order differs from field declaration order: the two main texts come before
     * progressView, and dividerTop comes before dividerBottom, so callers must match this order.
     */
    public FaceCropBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FrameLayout containerLayout, FaceCropView faceCropView, AppCompatImageView imageViewBack, AppCompatTextView textPrimary, AppCompatTextView textSecondary, TiledProgressView progressView, AppCompatTextView textAction, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.containerLayout = containerLayout;
        this.faceCropView = faceCropView;
        this.imageViewBack = imageViewBack;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.progressView = progressView;
        this.textAction = textAction;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setFaceCropListener(FaceAnalyzeViewState faceCropListener);

    public abstract void setViewModel(FaceCropViewState faceCropViewState);

}
