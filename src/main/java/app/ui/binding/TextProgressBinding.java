/*
 * Base binding holding a text label and a ProgressItem; it declares no setItem, and item is a
 * public, non-final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import items.ProgressItem;

public abstract class TextProgressBinding extends ViewDataBinding {
  public ProgressItem item;

  public final AppCompatTextView label;

  public TextProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

}
