/*
 * Exposes the three views of the select-detail-project dialog and holds a RecordDetailViewModel
 * for whoever shows it. The subclass passes the views in from its slot array and implements
 * setViewModel, which writes mViewModel; getViewModel returns that stored value.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.module.tab2.record.RecordDetailViewModel;

/** Binding of dialog_select_detail_project.xml. */
public abstract class DialogSelectDetailProjectBinding extends ViewDataBinding {
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final RecyclerView recyclerView;

  protected RecordDetailViewModel mViewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
   * observes nothing. dialogClose and dialogNotarize share a type, so exchanging them here would
   * swap the fields without any error.
   */
  protected DialogSelectDetailProjectBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogClose, TextView dialogNotarize, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(RecordDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has run.
   */
  public RecordDetailViewModel getViewModel() {
    return mViewModel;
  }
}
