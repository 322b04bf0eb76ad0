/*
 * Exposes the record-add screen's inputs and two lists and holds its page and view model. edit1,
 * edit4 and editView3 are EditTexts, while edit2 and edit3 are typed TextView, so only the first
 * three offer EditText methods to callers. The subclass supplies all seven views in constructor
 * order and implements both setters; the getters return the stored values, or null until set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.module.tab2.record.RecordAddFragment;
import com.bradelio.yqju.module.tab2.record.RecordAddViewModel;

/** Binding of fragment_record_add.xml. */
public abstract class FragmentRecordAddBinding extends ViewDataBinding {
  public final EditText edit1;
  public final TextView edit2;
  public final TextView edit3;
  public final EditText edit4;
  public final EditText editView3;
  public final RecyclerView recyclerView;
  public final RecyclerView saveRecyclerView;
  protected RecordAddFragment mPage;
  protected RecordAddViewModel mViewModel;

  /**
   * Views are assigned in argument order. recyclerView and saveRecyclerView share a type, as do
   * edit2 and edit3, so passing either pair the other way round would swap fields without any
   * error.
   */
  protected FragmentRecordAddBinding(DataBindingComponent component, View root, int localFieldCount, EditText edit1, TextView edit2, TextView edit3, EditText edit4, EditText editView3, RecyclerView recyclerView, RecyclerView saveRecyclerView) {
    super(component, root, localFieldCount);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.editView3 = editView3;
    this.recyclerView = recyclerView;
    this.saveRecyclerView = saveRecyclerView;
  }

  public abstract void setPage(RecordAddFragment page);

  /**
   * Returns the page last given to setPage.
   */
  public RecordAddFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(RecordAddViewModel viewModel);

  public RecordAddViewModel getViewModel() {
    return mViewModel;
  }
}
