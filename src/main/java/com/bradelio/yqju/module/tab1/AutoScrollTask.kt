package com.bradelio.yqju.module.tab1

import kotlinx.coroutines.delay

class AutoScrollTask(private val fragment: Tab1Fragment) {

    /**
     * Runs until the calling coroutine is cancelled, waiting 25 seconds before the first page step
     * and between steps.
     */
    suspend fun autoScroll() {
        delay(25000)
        while (true) {
            // After the third page, jump back so the next step lands on the first page
            if (fragment.binding.viewPager.currentItem == 2) {
                fragment.binding.viewPager.setCurrentItem(-1)
            } else {
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.currentItem + 1)
            }
            delay(25000)
        }
    }
}
