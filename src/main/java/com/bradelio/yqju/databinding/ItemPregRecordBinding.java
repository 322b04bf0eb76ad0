/*
 * Holds item_preg_record's nested RecyclerView as recyclerView2, which the constructor assigns
 * once, and one variable, a PregRecord in mViewModel. The subclass's setViewModel stores and binds
 * the record. getViewModel reads the field back and returns null before any set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradelio.yqju.data.bean.PregRecord;

/** Binding of item_preg_record.xml; viewModel is the row's item. */
public abstract class ItemPregRecordBinding extends ViewDataBinding {
  public final RecyclerView recyclerView2;

  protected PregRecord mViewModel;

  protected ItemPregRecordBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView2) {
    super(component, root, localFieldCount);
    this.recyclerView2 = recyclerView2;
  }

  public abstract void setViewModel(PregRecord viewModel);

  public PregRecord getViewModel() {
    return mViewModel;
  }
}
