package com.bradelio.yqju.module.tab2.pack

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.module.tab1.Tab1Fragment

// mode 0 dismisses the dialog, 1 cancels it, anything else switches the Tab1 view model to tab 1
class DialogActionListener(val target: View.OnCreateContextMenuListener?, val mode: Int) : View.OnClickListener {
    /**
     * Both Dialog and Fragment implement OnCreateContextMenuListener. A target of the wrong type
     * throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (target as Dialog?)?.dismiss()
            }
            1 -> {
                (target as Dialog?)?.cancel()
            }
            else -> {
                (target as Tab1Fragment).viewModel.tabIndex.value = 1
            }
        }
    }
}
