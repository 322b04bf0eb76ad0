package androidx.camera.core

import android.app.Activity
import com.bradelio.yqju.module.splash.SplashActivity

/**
 * The splash tick: advances the splash page's progress bar by [step].
 */
class z_2(private val activity: Activity, private val step: Int) : Runnable {
    override fun run() {
        (activity as SplashActivity).progressBar?.incrementProgressBy(step)
    }
}
