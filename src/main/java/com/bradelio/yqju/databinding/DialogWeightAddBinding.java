/*
 * Exposes the weight-add dialog's date-time picker, its two button texts and its edit field. The
 * dialog has no variables, so callers work on these views directly.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.loper7.date_time_picker.DateTimePicker;

/** Binding of dialog_weight_add.xml. */
public abstract class DialogWeightAddBinding extends ViewDataBinding {
  public final DateTimePicker dateTimePicker;
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final EditText editView;

  /**
   * The subclass fills the four fields from slots 1 to 4 in this argument order and passes 0 local
   * fields.
   */
  protected DialogWeightAddBinding(DataBindingComponent component, View root, int localFieldCount, DateTimePicker dateTimePicker, TextView dialogClose, TextView dialogNotarize, EditText editView) {
    super(component, root, localFieldCount);
    this.dateTimePicker = dateTimePicker;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.editView = editView;
  }
}
