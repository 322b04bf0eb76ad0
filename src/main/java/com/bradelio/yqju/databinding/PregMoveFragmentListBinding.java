/*
 * Declares the binding of the movement list page, which has two variables: the page fragment and
 * its view model, each kept in a protected field. The implementation's setters store them, and the
 * getters return the last values set. The fragment field is what the back-button click calls into.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.movements.PregMoveListFragment;
import com.bradelio.yqju.module.tab2.movements.PregMoveListViewModel;

/** Binding of preg_move_fragment_list.xml. */
public abstract class PregMoveFragmentListBinding extends ViewDataBinding {
  protected PregMoveListFragment mPage;
  protected PregMoveListViewModel mViewModel;

  protected PregMoveFragmentListBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(PregMoveListFragment page);

  public PregMoveListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PregMoveListViewModel viewModel);

  public PregMoveListViewModel getViewModel() {
    return mViewModel;
  }
}
