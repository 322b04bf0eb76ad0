/*
 * Declares item_dialog's single variable, a DialogBean held in mViewModel. The subclass's
 * setViewModel stores and binds it. getViewModel reads the field back and returns null before the
 * first set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.data.bean.DialogBean;

/** Binding of item_dialog.xml; viewModel is the row's item. */
public abstract class ItemDialogBinding extends ViewDataBinding {
  protected DialogBean mViewModel;

  protected ItemDialogBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(DialogBean viewModel);

  public DialogBean getViewModel() {
    return mViewModel;
  }
}
