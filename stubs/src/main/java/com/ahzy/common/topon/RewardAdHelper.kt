// Stand-in for the TopOn rewarded video: no ad SDK here, so it shows nothing and rewards only when a test has set willReward.
package com.ahzy.common.topon

import android.app.Activity

class RewardAdHelper(val activity: Activity, val placement: String) {
    companion object {
        @JvmField
        var willReward = false

        @JvmStatic
        fun show(helper: RewardAdHelper, onReward: () -> Unit) {
            if (willReward) onReward()
        }
    }
}
