/*
 * Base type for the item_record layout binding. It declares no variables, so callers get only the
 * root and the framework hooks.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_record.xml. */
public abstract class ItemRecordBinding extends ViewDataBinding {
  protected ItemRecordBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
