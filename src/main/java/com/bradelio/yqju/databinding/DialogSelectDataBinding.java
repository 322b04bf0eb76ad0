/*
 * Abstract binding for dialog_select_data exposing a DateTimePicker and three TextViews as final
 * fields that the subclass constructor sets once.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.loper7.date_time_picker.DateTimePicker;

/** Binding of dialog_select_data.xml. */
public abstract class DialogSelectDataBinding extends ViewDataBinding {
  public final DateTimePicker dateTimePicker;
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final TextView dialogTitle;

  /**
   * Arguments follow slot order: the picker at 1, dialogClose at 2, dialogNotarize at 3 and
   * dialogTitle at 4.
   */
  protected DialogSelectDataBinding(DataBindingComponent component, View root, int localFieldCount, DateTimePicker dateTimePicker, TextView dialogClose, TextView dialogNotarize, TextView dialogTitle) {
    super(component, root, localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.dialogTitle = dialogTitle;
  }
}
