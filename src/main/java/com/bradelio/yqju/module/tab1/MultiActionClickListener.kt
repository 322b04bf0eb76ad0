/*
 * Closes a dialog or finishes a page on click, depending on type.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.view.View
import com.rainy.base.WebAct

class MultiActionClickListener(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Types 0 and 1 accept a null dialog, while any other type needs a WebAct.
        when (type) {
            0 -> (target as Dialog?)?.cancel()
            1 -> (target as Dialog?)?.dismiss()
            else -> (target as WebAct).finish()
        }
    }
}
