/*
 * Abstract binding for dialog_schedule_record: ten views exposed as final fields set once by the
 * subclass constructor, plus a Tab1ViewModel variable kept in mViewModel. setViewModel is left to
 * the subclass, and getViewModel returns whatever was last stored, null until then.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab1.Tab1ViewModel;

/** Binding of dialog_schedule_record.xml. */
public abstract class DialogScheduleRecordBinding extends ViewDataBinding {
  public final TextView curData;
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final EditText editView1;
  public final EditText editView2;
  public final EditText editView3;
  public final TextView pregCount;
  public final TextView select0;
  public final TextView select1;
  public final TextView select2;

  /**
   * Written only through setViewModel, which the subclass also reaches from setVariable when the
   * id is 23.
   */
  protected Tab1ViewModel mViewModel;

  /**
   * Argument order differs from slot order; the subclass maps each parameter to its slot with a
   * cast.
   */
  protected DialogScheduleRecordBinding(DataBindingComponent component, View root, int localFieldCount, TextView curData, TextView dialogClose, TextView dialogNotarize, EditText editView1, EditText editView2, EditText editView3, TextView pregCount, TextView select0, TextView select1, TextView select2) {
    super(component, root, localFieldCount);
    this.curData = curData;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.editView1 = editView1;
    this.editView2 = editView2;
    this.editView3 = editView3;
    this.pregCount = pregCount;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
  }

  public abstract void setViewModel(Tab1ViewModel viewModel);

  public Tab1ViewModel getViewModel() {
    return mViewModel;
  }
}
