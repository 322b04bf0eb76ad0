/*
 * Abstract binding for dialog_reward exposing close, content and dialogNotarize as final TextView
 * fields that the subclass constructor assigns once.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_reward.xml. */
public abstract class DialogRewardBinding extends ViewDataBinding {
  public final TextView close;
  public final TextView content;
  public final TextView dialogNotarize;

  /**
   * Arguments arrive in slot order: close, content and dialogNotarize are bindings 1, 2 and 3.
   */
  protected DialogRewardBinding(DataBindingComponent component, View root, int localFieldCount, TextView close, TextView content, TextView dialogNotarize) {
    super(component, root, localFieldCount);
    this.close = close;
    this.content = content;
    this.dialogNotarize = dialogNotarize;
  }
}
