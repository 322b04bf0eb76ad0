/*
 * Click listener that cancels its dialog, running any cancel listener set on it before it is
 * dismissed; a null dialog makes clicks do nothing.
 */
package com.bradelio.yqju.module.tab2.record;

import android.app.Dialog;
import android.view.View;

public final class RecordCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public RecordCancelListener(Dialog dialog) {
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
