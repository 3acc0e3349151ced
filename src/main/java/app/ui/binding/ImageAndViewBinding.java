/*
 * Base binding holding an image view and a divider view, plus a ViewStateItem that subclasses
 * receive through setItem and read when binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import items.ViewStateItem;

public abstract class ImageAndViewBinding extends ViewDataBinding {
  /**
   * Public and non-final; the subclass setItem assigns it.
   */
  public ViewStateItem item;

  public final AppCompatImageView image;

  public final View divider;

  public ImageAndViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider = divider;
  }

  public abstract void setItem(ViewStateItem item);

}
