// Stand-in for the TopOn ad SDK's global callback: the ad kinds, and the placements the splash registered (no SDK loads them here).
package com.ahzy.topon

import com.ahzy.common.module.AhzySplashActivity

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }

    @JvmStatic
    var placements: List<AhzySplashActivity.AdPlacement> = emptyList()
}
