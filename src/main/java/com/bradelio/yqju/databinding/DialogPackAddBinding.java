/*
 * Abstract binding for dialog_pack_add exposing its three TextViews and three EditTexts as final
 * fields, assigned once by the subclass constructor and never reassigned.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_pack_add.xml. */
public abstract class DialogPackAddBinding extends ViewDataBinding {
  public final TextView curData;
  public final TextView dialogClose;
  public final TextView dialogNotarize;
  public final EditText editView1;
  public final EditText editView2;
  public final EditText editView3;

  /**
   * The parameter order (curData, dialogClose, dialogNotarize, editView1 to 3) differs from the
   * slot order, so the subclass passes bindings[2] first and bindings[1] second.
   */
  protected DialogPackAddBinding(DataBindingComponent component, View root, int localFieldCount, TextView curData, TextView dialogClose, TextView dialogNotarize, EditText editView1, EditText editView2, EditText editView3) {
    super(component, root, localFieldCount);
    this.curData = curData;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
    this.editView1 = editView1;
    this.editView2 = editView2;
    this.editView3 = editView3;
  }
}
