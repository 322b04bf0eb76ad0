/*
 * Base of item_good's binding: no view fields and no variables, only the call to the
 * ViewDataBinding constructor.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_good.xml. */
public abstract class ItemGoodBinding extends ViewDataBinding {
  protected ItemGoodBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
