/*
 * Exposes the three views of the select-project dialog and holds a RecordAddViewModel for the code
 * that opens it. The subclass supplies the views through the constructor and implements
 * setViewModel into mViewModel, which getViewModel returns.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.module.tab2.record.RecordAddViewModel;

/** Binding of dialog_select_project.xml. */
public abstract class DialogSelectProjectBinding extends ViewDataBinding {
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final RecyclerView recyclerView;

  protected RecordAddViewModel mViewModel;

  /**
   * The subclass passes 0 local fields. The two TextViews are assigned in argument order, so
   * passing them the other way round would silently swap close and confirm.
   */
  protected DialogSelectProjectBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogClose, TextView dialogNotarize, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(RecordAddViewModel viewModel);

  /**
   * Null until a view model is set.
   */
  public RecordAddViewModel getViewModel() {
    return mViewModel;
  }
}
