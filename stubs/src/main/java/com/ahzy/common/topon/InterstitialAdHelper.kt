// Stand-in for the TopOn interstitial helper: no ad SDK here, so it shows nothing and calls back at once.
package com.ahzy.common.topon

import android.app.Activity

class InterstitialAdHelper(val activity: Activity, val placement: String) {
    companion object {
        @JvmStatic
        fun show(helper: InterstitialAdHelper, callback: () -> Unit) = callback()
    }
}
