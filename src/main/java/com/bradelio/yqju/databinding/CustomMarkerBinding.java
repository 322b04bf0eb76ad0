/*
 * Abstract binding for custom_marker exposing tvContent as a final field the subclass constructor
 * sets once.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of custom_marker.xml. */
public abstract class CustomMarkerBinding extends ViewDataBinding {
  public final TextView tvContent;

  protected CustomMarkerBinding(DataBindingComponent component, View root, int localFieldCount, TextView tvContent) {
    super(component, root, localFieldCount);
    this.tvContent = tvContent;
  }
}
