/*
 * Exposes the pack-tab screen's tab row, a LinearLayout, and its ViewPager, and holds the page and
 * view model that a subclass sets. The views are final and arrive through the constructor; the
 * getters return whatever the setters last stored, or null before that.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bradelio.yqju.module.tab2.pack.PackTabFragment;
import com.bradelio.yqju.module.tab2.pack.PackTabViewModel;

/** Binding of fragment_pack_tab.xml. */
public abstract class FragmentPackTabBinding extends ViewDataBinding {
  public final LinearLayout tabLayout;
  public final ViewPager viewPager;
  protected PackTabFragment mPage;
  protected PackTabViewModel mViewModel;

  /**
   * localFieldCount is passed to ViewDataBinding as the number of local field ids the subclass may
   * observe.
   */
  protected FragmentPackTabBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout tabLayout, ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(PackTabFragment page);

  public PackTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PackTabViewModel viewModel);

  public PackTabViewModel getViewModel() {
    return mViewModel;
  }
}
