/*
 * Abstract binding for base_item_recycler with no view fields or variables; the subclass passes
 * its arguments straight to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_item_recycler.xml. */
public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
  protected BaseItemRecyclerBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
