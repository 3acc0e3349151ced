/*
 * Base binding holding a tabbed screen's views: a TabLayout with its ViewPager, a market image,
 * and a done image inside its own LinearLayout, all fixed at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ImageTabsBinding extends ViewDataBinding {
  public final AppCompatImageView imageViewDone;

  public final LinearLayout layoutDone;

  public final AppCompatImageView market;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Takes the views in the order done image, done layout, market, tab layout, pager, so subclasses
   * must pass their binding slots in exactly this order.
   */
  public ImageTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewDone, LinearLayout layoutDone, AppCompatImageView market,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDone = imageViewDone;
    this.layoutDone = layoutDone;
    this.market = market;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
