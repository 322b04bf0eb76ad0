/*
 * Abstract binding for dialog_notice_layout exposing content1, content2, dialogNotarize and the
 * root LinearLayout rootBg as final fields assigned once by the subclass constructor.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_notice_layout.xml. */
public abstract class DialogNoticeLayoutBinding extends ViewDataBinding {
  public final TextView content1;
  public final TextView content2;
  public final TextView dialogNotarize;
  public final LinearLayout rootBg;

  /**
   * Argument order is content1, content2, dialogNotarize, rootBg, which the subclass fills from
   * slots 1, 2, 3 and 0.
   */
  protected DialogNoticeLayoutBinding(DataBindingComponent component, View root, int localFieldCount, TextView content1, TextView content2, TextView dialogNotarize, LinearLayout rootBg) {
    super(component, root, localFieldCount);
    this.content1 = content1;
    this.content2 = content2;
    this.dialogNotarize = dialogNotarize;
    this.rootBg = rootBg;
  }
}
