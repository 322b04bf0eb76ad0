/*
 * Gives empty_list_layout a binding type with no views and no variables; it only passes
 * localFieldCount on to ViewDataBinding.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of empty_list_layout.xml. */
public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  protected EmptyListLayoutBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
