// Stand-in for the ahzy splash base: shows its layout, hands its ad placements to the ad stand-in, schedules its redirect, then navigates on.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    class AdPlacement(val id: String, val type: TopOnGlobalCallBack.AdType, val names: Array<String>)

    /** Set to stay on this screen instead of navigating on. */
    var skipNavigation = false

    abstract fun getLayoutId(): Int

    abstract fun getAppId(): String

    abstract fun getAdPlacements(): List<AdPlacement>

    abstract fun navigateNext()

    open fun scheduleRedirect() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        TopOnGlobalCallBack.placements = getAdPlacements()
        scheduleRedirect()
        // Posted, so the subclass's onCreate finishes before the next page opens.
        Handler(Looper.getMainLooper()).post { if (!isFinishing) navigateNext() }
    }
}
