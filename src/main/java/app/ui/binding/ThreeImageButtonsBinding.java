/*
 * Base binding for three image views inside a RelativeLayout, plus a StickerCollectionItem that
 * concrete subclasses set through setItem and read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import items.StickerCollectionItem;

public abstract class ThreeImageButtonsBinding extends ViewDataBinding {
  public StickerCollectionItem item;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final RelativeLayout layout;

  /**
   * Parameter order is imageOne, imageTwo, imageThree, layout; whichever view a subclass passes in
   * each position is the view that field names.
   */
  public ThreeImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layout = layout;
  }

  public abstract void setItem(StickerCollectionItem item);

}
