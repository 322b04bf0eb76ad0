/*
 * Abstract binding for dialog_hint_layout with no view fields or variables; the subclass passes
 * its arguments straight to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_hint_layout.xml. */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  protected DialogHintLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
