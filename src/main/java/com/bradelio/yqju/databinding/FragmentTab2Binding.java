/*
 * Declares fragment_tab2's two variables, the page and the view model, and no view fields.
 * Subclasses implement the setters, which store into mPage and mViewModel. The getters only read
 * those fields back, so they return null until a setter has run.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.Tab2Fragment;
import com.bradelio.yqju.module.tab2.Tab2ViewModel;

/** Binding of fragment_tab2.xml. */
public abstract class FragmentTab2Binding extends ViewDataBinding {
  protected Tab2Fragment mPage;
  protected Tab2ViewModel mViewModel;

  protected FragmentTab2Binding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(Tab2Fragment page);

  public Tab2Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(Tab2ViewModel viewModel);

  public Tab2ViewModel getViewModel() {
    return mViewModel;
  }
}
