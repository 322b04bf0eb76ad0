/*
 * Types the guide screen's binding around a GuideFragment page and a GuideViewModel, and exposes
 * no views. The subclass's setters store into the two fields, and the getters return them, null
 * until set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.splash.GuideFragment;
import com.bradelio.yqju.module.splash.GuideViewModel;

/** Binding of fragment_guide.xml. */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  protected GuideFragment mPage;
  protected GuideViewModel mViewModel;

  /**
   * The subclass passes 1 here, the single slot it observes.
   */
  protected FragmentGuideBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(GuideFragment page);

  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(GuideViewModel viewModel);

  public GuideViewModel getViewModel() {
    return mViewModel;
  }
}
