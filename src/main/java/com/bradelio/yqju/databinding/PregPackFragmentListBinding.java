/*
 * Declares the binding of the pack list page, which has two variables: the page fragment and its
 * view model, held in protected fields. The implementation's setters store them, and the getters
 * return the last values set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.pack.PregPackFragment;
import com.bradelio.yqju.module.tab2.pack.PregPackViewModel;

/** Binding of preg_pack_fragment_list.xml. */
public abstract class PregPackFragmentListBinding extends ViewDataBinding {
  protected PregPackFragment mPage;
  protected PregPackViewModel mViewModel;

  protected PregPackFragmentListBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(PregPackFragment page);

  public PregPackFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PregPackViewModel viewModel);

  public PregPackViewModel getViewModel() {
    return mViewModel;
  }
}
