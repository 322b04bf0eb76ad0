/*
 * Abstract binding for base_fragment_list with no view fields or variables; the subclass passes
 * component, root and field count straight to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_fragment_list.xml. */
public abstract class BaseFragmentListBinding extends ViewDataBinding {
  protected BaseFragmentListBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
