/*
 * Exposes the preg-record screen's list and holds its page and view model; the subclass passes the
 * list in and implements both setters. The getters return the last stored value, or null before a
 * setter runs.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.module.tab2.record.PregRecordFragment;
import com.bradelio.yqju.module.tab2.record.PregRecordViewModel;

/** Binding of fragment_preg_record.xml; recyclerView1 is the view with id record_view. */
public abstract class FragmentPregRecordBinding extends ViewDataBinding {
  public final RecyclerView recyclerView1;
  protected PregRecordFragment mPage;
  protected PregRecordViewModel mViewModel;

  /**
   * localFieldCount is passed to ViewDataBinding as is, and the list reference is fixed once here
   * for the binding's life.
   */
  protected FragmentPregRecordBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView1) {
    super(component, root, localFieldCount);
    this.recyclerView1 = recyclerView1;
  }

  public abstract void setPage(PregRecordFragment page);

  public PregRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PregRecordViewModel viewModel);

  public PregRecordViewModel getViewModel() {
    return mViewModel;
  }
}
