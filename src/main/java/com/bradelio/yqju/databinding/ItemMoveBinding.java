/*
 * Declares item_move's variable, a Move kept in mViewModel. The subclass's setViewModel writes and
 * binds it. getViewModel only reads the field, so it returns null before any set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.data.bean.Move;

/** Binding of item_move.xml; viewModel is the row's item. */
public abstract class ItemMoveBinding extends ViewDataBinding {
  protected Move mViewModel;

  protected ItemMoveBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(Move viewModel);

  public Move getViewModel() {
    return mViewModel;
  }
}
