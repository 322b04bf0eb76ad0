// Stand-in for the rainy dialog library's bind dialog: a centred dialog whose action gets (binding, dialog).
package com.rainy.dialog;

import android.app.Dialog;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommonBindDialog<B extends ViewDataBinding> extends BaseDialog {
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
