/*
 * Declares item_home_banner's one variable, a ScheduleRecord kept in mViewModel. setViewModel is
 * left to the subclass, which stores and binds it. getViewModel returns the stored record, or null
 * if none was set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.data.bean.ScheduleRecord;

/** Binding of item_home_banner.xml; viewModel is the row's item. */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  protected ScheduleRecord mViewModel;

  protected ItemHomeBannerBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(ScheduleRecord viewModel);

  public ScheduleRecord getViewModel() {
    return mViewModel;
  }
}
