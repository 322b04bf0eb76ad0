/*
 * Exposes the record-detail screen's five edit views and two lists and holds its page and view
 * model. The subclass passes all seven views through the constructor and implements the two
 * setters; the getters hand back the stored values, or null until set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.module.tab2.record.RecordDetailFragment;
import com.bradelio.yqju.module.tab2.record.RecordDetailViewModel;

/**
 * Binding of fragment_record_detail.xml. The edit views are EditTexts; their fields are typed
 * TextView so the page can assign their text from Kotlin.
 */
public abstract class FragmentRecordDetailBinding extends ViewDataBinding {
  /**
   * Being final, these references are fixed at construction; only the state of the views
   * themselves can change afterwards.
   */
  public final TextView edit1;
  public final TextView edit2;
  public final TextView edit3;
  public final TextView edit4;
  public final TextView editView3;
  public final RecyclerView recyclerView;
  public final RecyclerView saveRecyclerView;
  protected RecordDetailFragment mPage;
  protected RecordDetailViewModel mViewModel;

  /**
   * Arguments are assigned in order, so the subclass must pass the views in exactly this sequence.
   * Because all five edit views are typed TextView and both lists are RecyclerViews, a misordered
   * call compiles and swaps fields silently.
   */
  protected FragmentRecordDetailBinding(DataBindingComponent component, View root, int localFieldCount, TextView edit1, TextView edit2, TextView edit3, TextView edit4, TextView editView3, RecyclerView recyclerView, RecyclerView saveRecyclerView) {
    super(component, root, localFieldCount);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.editView3 = editView3;
    this.recyclerView = recyclerView;
    this.saveRecyclerView = saveRecyclerView;
  }

  public abstract void setPage(RecordDetailFragment page);

  public RecordDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(RecordDetailViewModel viewModel);

  public RecordDetailViewModel getViewModel() {
    return mViewModel;
  }
}
