/*
 * Base of item_calendar's binding, with no view fields and no variables. It only forwards its
 * arguments to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_calendar.xml. */
public abstract class ItemCalendarBinding extends ViewDataBinding {
  protected ItemCalendarBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
