/*
 * Click listener that dismisses its dialog without running its cancel listener. Both switch
 * branches call dismiss, so mode 0 and every other mode close the dialog the same way; with a null
 * dialog a click does nothing.
 */
package com.bradelio.yqju.module.tab2.data;

import android.app.Dialog;
import android.view.View;

public final class Tab2DismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public Tab2DismissListener(Dialog dialog, int mode) {
        this.mode=mode;
         this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                Dialog dialog2 = this.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }
    }
}
