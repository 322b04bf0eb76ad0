/*
 * Click listener that closes its dialog according to mode. Modes 0 and 1 dismiss it without the
 * cancel callback, while any other value cancels it, which runs the dialog's cancel listener
 * first.
 */
package com.bradelio.yqju.module.tab1;

import android.app.Dialog;
import android.view.View;

public final class Tab1DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public Tab1DialogClickListener(Dialog dialog, int mode) {
        this.mode =mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog turns every branch into a no-op, so clicks made before a dialog exists
        // change nothing.
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 1:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
            default:
                Dialog dialog3 = this.dialog;
                if (dialog3 != null) {
                    dialog3.cancel();
                    break;
                }
                break;
        }
    }
}
