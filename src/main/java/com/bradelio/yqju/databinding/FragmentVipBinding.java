/*
 * Base of fragment_vip's binding. It only passes the component, root and local field count on to
 * ViewDataBinding, and holds no views or variables.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_vip.xml. */
public abstract class FragmentVipBinding extends ViewDataBinding {
  protected FragmentVipBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
