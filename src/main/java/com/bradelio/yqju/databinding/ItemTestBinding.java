/*
 * Base type for the item_test layout binding. It declares no variables, so it exposes only the
 * root and the framework hooks.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_test.xml. */
public abstract class ItemTestBinding extends ViewDataBinding {
  protected ItemTestBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
