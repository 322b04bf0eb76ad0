/*
 * Abstract binding for dialog_et_layout with no view fields or variables; the subclass passes its
 * arguments straight to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_et_layout.xml. */
public abstract class DialogEtLayoutBinding extends ViewDataBinding {
  protected DialogEtLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
