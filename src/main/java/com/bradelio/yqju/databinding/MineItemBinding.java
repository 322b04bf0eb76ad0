/*
 * Base type for the mine_item layout binding. It declares no variables, so only the root and the
 * framework hooks are exposed.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of mine_item.xml. */
public abstract class MineItemBinding extends ViewDataBinding {
  protected MineItemBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
