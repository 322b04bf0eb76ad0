/*
 * Exposes fragment_tab_home's tab bar as tabhost, which the constructor sets once. The layout
 * declares no variables, so there are no setters or getters.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tabbar.TabBar;

/** Binding of fragment_tab_home.xml; HomeTabActivity shows its pages in fragment_container. */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  public final TabBar tabhost;

  protected FragmentTabHomeBinding(DataBindingComponent component, View root, int localFieldCount, TabBar tabhost) {
    super(component, root, localFieldCount);
    this.tabhost = tabhost;
  }
}
