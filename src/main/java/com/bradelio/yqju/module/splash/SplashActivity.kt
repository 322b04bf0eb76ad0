/*
 * Splash screen that, when the base class calls navigateNext, sends the user to GuideFragment if
 * the "pregnancy" preferences hold no pregfirstdata and to HomeTabActivity otherwise, then
 * finishes itself. It gives the base class its layout, app id and ad placements. After
 * scheduleRedirect, a Timer posts a tick to the UI thread every 80 ms until onDestroy cancels it.
 */
package com.bradelio.yqju.module.splash

import android.app.Activity
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import android.widget.ProgressBar
import app.AppContextHolder
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.bradelio.yqju.R
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import java.util.Timer
import java.util.TimerTask
import screen.ScreenUtil

class SplashActivity : AhzySplashActivity() {
    private val timer = Timer()
    private val redirectTask = RedirectTask(this)
    var progressBar: ProgressBar? = null
    override fun navigateNext() {

        // When skipNavigation is set, the activity only finishes and opens nothing.
        if (!skipNavigation) {


            val pregnancy_share_preferences =
                AppContextHolder.context.getSharedPreferences("pregnancy", Context.MODE_PRIVATE)
            pregnancy_share_preferences.edit().apply()
            var pregfirstdata =
                pregnancy_share_preferences.getString("pregfirstdata", "")


            // A missing key also yields "" through the default, so a first launch lands on the
            // guide.
            if (pregfirstdata == "") {

                IntentStarter(this).startFragment(GuideFragment::class.java)
            } else {
                val navigator = IntentStarter(this)
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity and clears the
                // activities above it, rather than stacking a new copy.
                navigator.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP
                navigator.startActivity(HomeTabActivity::class.java, null)
            }
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return 2131558430
    }

    override fun getAppId(): String {

        return "YOUR_TOPON_APP_ID"
    }

    override fun getAdPlacements(): List<AhzySplashActivity.AdPlacement> {
        return listOf(
            // INTER
            AhzySplashActivity.AdPlacement("YOUR_INTERSTITIAL_PLACEMENT_ID", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf("tool_inter", "tab_inter")),
            // REWARD
            AhzySplashActivity.AdPlacement("YOUR_REWARD_PLACEMENT_ID", TopOnGlobalCallBack.AdType.REWARD, arrayOf())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.setupWindow(this)
        ScreenUtil.setupStatusBar(this)

        progressBar = findViewById(R.id.progress_bar)
    }

    override fun scheduleRedirect() {
        super.scheduleRedirect()
        // The first run is immediate, then one every 80 ms. A TimerTask can be scheduled only
        // once, so a second call would throw IllegalStateException.
        timer.schedule(redirectTask, 0, 80)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
        redirectTask.cancel()
    }





    private class RedirectTask(private val activity: Activity) : TimerTask() {

        override fun run() {
            // run executes on the Timer's background thread, so the tick is posted to the UI
            // thread.
            activity.runOnUiThread(ProgressTick(this.activity, 5))
        }
    }
}
