/*
 * Each run adds step to the splash page's progress bar.
 */
package com.bradelio.yqju.module.splash

import android.app.Activity

/**
 * The splash tick: advances the splash page's progress bar by [step].
 */
class ProgressTick(private val activity: Activity, private val step: Int) : Runnable {
    /**
     * If the activity is not a SplashActivity, the cast throws; if the bar is null, the tick does
     * nothing.
     */
    override fun run() {
        (activity as SplashActivity).progressBar?.incrementProgressBy(step)
    }
}
