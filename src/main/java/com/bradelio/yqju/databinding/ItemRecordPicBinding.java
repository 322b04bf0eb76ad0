/*
 * Declares the binding of a record picture cell whose item is a string. The implementation stores
 * it in mViewModel, and getViewModel returns the last value set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_record_pic.xml; viewModel is the row's item. */
public abstract class ItemRecordPicBinding extends ViewDataBinding {
  protected String mViewModel;

  protected ItemRecordPicBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(String viewModel);

  public String getViewModel() {
    return mViewModel;
  }
}
