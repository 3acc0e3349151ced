/*
 * Base binding with no views of its own, holding a ProgressItem that subclasses receive through
 * setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.ProgressItem;

public abstract class ProgressItemBinding extends ViewDataBinding {
  public ProgressItem item;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(ProgressItem item);

}
