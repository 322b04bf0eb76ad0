// Stand-in for the rainy dialog library's bottom dialog: a bottom sheet whose action gets (binding, dialog).
package com.rainy.dialog.buttom;

import android.app.Dialog;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommonBottomDialog<B extends ViewDataBinding> extends BaseBottomSheetDialog {
    private Function2<? super B, ? super Dialog, Unit> action;

    public Function2<? super B, ? super Dialog, Unit> getAction() {
        return action;
    }

    public void setAction(Function2<? super B, ? super Dialog, Unit> action) {
        this.action = action;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void bind(ViewDataBinding binding, Dialog dialog) {
        if (action != null) action.invoke((B) binding, dialog);
    }
}
