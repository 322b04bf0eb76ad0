/*
 * Gives fragment_mine a binding type with no views or variables, passing localFieldCount on to
 * ViewDataBinding unchanged.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_mine.xml. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  protected FragmentMineBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
