// Stand-in for the TopOn interstitial helper: no ad SDK here, so it shows nothing and calls back at once.
package com.ahzy.common.topon

import android.app.Activity

class InterstitialAdHelper(val activity: Activity, val placement: String) {
    companion object {
        /** The placements asked for, in order (the only trace a test can see). */
        @JvmField val shown = mutableListOf<String>()

        @JvmStatic
        fun show(helper: InterstitialAdHelper, callback: () -> Unit) {
            shown += helper.placement
            callback()
        }
    }
}
