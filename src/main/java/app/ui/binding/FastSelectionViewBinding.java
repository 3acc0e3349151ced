/*
 * Base binding holding a layout's RecyclerView and FastSelectionTabView, both fixed at
 * construction, with no bindable item for subclasses to set.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

public abstract class FastSelectionViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final FastSelectionTabView tabView;

  public FastSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FastSelectionTabView tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabView = tabView;
  }
}
