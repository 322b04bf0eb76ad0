/*
 * Declares item_pack's variable, a Pack in mViewModel, which the subclass's setViewModel fills and
 * binds. getViewModel returns that field, which is null until the first set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.data.bean.Pack;

/** Binding of item_pack.xml; viewModel is the row's item. */
public abstract class ItemPackBinding extends ViewDataBinding {
  protected Pack mViewModel;

  protected ItemPackBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(Pack viewModel);

  public Pack getViewModel() {
    return mViewModel;
  }
}
