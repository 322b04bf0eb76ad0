/*
 * Click listener that cancels the dialog it was built with, which runs the dialog's cancel
 * listener before dismissing it; a null dialog makes clicks do nothing.
 */
package com.bradelio.yqju.module.tab1;

import android.app.Dialog;
import android.view.View;

public final class Tab1CancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public Tab1CancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
