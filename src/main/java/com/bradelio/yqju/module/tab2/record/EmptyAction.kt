package com.bradelio.yqju.module.tab2.record

/**
 * No-op passed to showInterstitialAd when nothing must run.
 */
val EmptyAction: () -> Unit = {
}
