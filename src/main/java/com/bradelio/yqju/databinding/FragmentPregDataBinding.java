/*
 * Types the preg-data screen's binding around its page and view model; no view is exposed.
 * Subclasses implement the two setters into mPage and mViewModel, and the getters read them back,
 * null until set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.data.PregDataFragment;
import com.bradelio.yqju.module.tab2.data.PregDataViewModel;

/** Binding of fragment_preg_data.xml. */
public abstract class FragmentPregDataBinding extends ViewDataBinding {
  protected PregDataFragment mPage;
  protected PregDataViewModel mViewModel;

  /**
   * The subclass passes 0, as nothing in this layout is observed.
   */
  protected FragmentPregDataBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(PregDataFragment page);

  public PregDataFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PregDataViewModel viewModel);

  public PregDataViewModel getViewModel() {
    return mViewModel;
  }
}
