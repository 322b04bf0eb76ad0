/*
 * Exposes the baby-weight screen's chart and empty-state text and holds the page and view model
 * the layout uses. Subclasses implement both setters by storing into mPage and mViewModel. The
 * getters return what was stored, or null until then.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment;
import com.bradelio.yqju.module.tab2.weight.BabyWeightViewModel;
import com.github.mikephil.charting.charts.LineChart;

/** Binding of fragment_baby_weight.xml. */
public abstract class FragmentBabyWeightBinding extends ViewDataBinding {
  public final LineChart chart;
  public final TextView empty;
  protected BabyWeightFragment mPage;
  protected BabyWeightViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots; the subclass passes 2, one each for the year
   * and month values.
   */
  protected FragmentBabyWeightBinding(DataBindingComponent component, View root, int localFieldCount, LineChart chart, TextView empty) {
    super(component, root, localFieldCount);
    this.chart = chart;
    this.empty = empty;
  }

  public abstract void setPage(BabyWeightFragment page);

  public BabyWeightFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(BabyWeightViewModel viewModel);

  public BabyWeightViewModel getViewModel() {
    return mViewModel;
  }
}
