/*
 * Declares the binding contract for a chosen project row. The implementation stores the Project in
 * mViewModel, and getViewModel returns the last one set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.data.bean.Project;

/** Binding of item_project_save.xml; viewModel is the row's item. */
public abstract class ItemProjectSaveBinding extends ViewDataBinding {
  protected Project mViewModel;

  protected ItemProjectSaveBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(Project viewModel);

  public Project getViewModel() {
    return mViewModel;
  }
}
