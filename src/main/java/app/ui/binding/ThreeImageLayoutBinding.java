/*
 * Base binding for three image views inside a LinearLayout, carrying a CollectionNotDownloadedItem
 * that subclasses set through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.resources5.CollectionNotDownloadedItem;

public abstract class ThreeImageLayoutBinding extends ViewDataBinding {
  public CollectionNotDownloadedItem item;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final LinearLayout layout;

  /**
   * The views are fixed at construction in the order imageOne, imageTwo, imageThree, layout.
   */
  public ThreeImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layout = layout;
  }

  public abstract void setItem(CollectionNotDownloadedItem item);

  /**
   * Returns the field as last assigned, or null if nothing has been assigned yet.
   */
  public CollectionNotDownloadedItem getItem() {
    return item;
  }
}
