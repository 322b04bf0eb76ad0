/*
 * Exposes the preg-move screen's two image views, icMoveBg and moveUpDia, and holds its page and
 * view model. The subclass provides the views in constructor order and implements the setters; the
 * getters return the stored values, or null until set.
 */
package com.bradelio.yqju.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradelio.yqju.module.tab2.movements.PregMoveFragment;
import com.bradelio.yqju.module.tab2.movements.PregMoveViewModel;

/** Binding of fragment_preg_move.xml. */
public abstract class FragmentPregMoveBinding extends ViewDataBinding {
  public final ImageView icMoveBg;
  public final ImageView moveUpDia;
  protected PregMoveFragment mPage;
  protected PregMoveViewModel mViewModel;

  /**
   * Both arguments are ImageViews assigned in order, so exchanging them would swap the fields
   * silently.
   */
  protected FragmentPregMoveBinding(DataBindingComponent component, View root, int localFieldCount, ImageView icMoveBg, ImageView moveUpDia) {
    super(component, root, localFieldCount);
    this.icMoveBg = icMoveBg;
    this.moveUpDia = moveUpDia;
  }

  public abstract void setPage(PregMoveFragment page);

  public PregMoveFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PregMoveViewModel viewModel);

  public PregMoveViewModel getViewModel() {
    return mViewModel;
  }
}
