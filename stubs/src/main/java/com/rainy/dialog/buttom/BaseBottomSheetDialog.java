// Stand-in for the rainy dialog library's bottom sheet base: a BaseDialog that sits at the bottom of the screen.
package com.rainy.dialog.buttom;

import android.view.Gravity;
import com.rainy.dialog.BaseDialog;

public abstract class BaseBottomSheetDialog extends BaseDialog {
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
