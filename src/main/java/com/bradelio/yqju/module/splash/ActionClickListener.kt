/*
 * Click handler that closes whatever it was given, chosen by type: 0 cancels a Dialog, 1 dismisses
 * it, and any other value finishes the WebPageFragment's host activity.
 */
package com.bradelio.yqju.module.splash

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.ahzy.common.module.web.WebPageFragment
import log.LogUtils

class ActionClickListener(
    private val target: Any,
    private val type: Int = DEFAULT_MODE
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.type) {
            // Unlike dismiss, cancel also fires the dialog's cancel listener; a target that is not
            // a Dialog throws ClassCastException.
            DEFAULT_MODE -> (this.target as Dialog?)?.cancel()
            1 -> (this.target as Dialog?)?.dismiss()
            else -> {
                val activity: Activity? = (this.target as WebPageFragment).activity
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(0)
                    activity.finish()
                } else {
                    LogUtils.log("IntentUtils activity is null or is finishing")
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }

}
