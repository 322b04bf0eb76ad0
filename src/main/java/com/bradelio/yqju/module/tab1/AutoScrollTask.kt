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
            // After the third page, go back to the first (the pager takes -1 as page 0)
            if (fragment.binding.viewPager.currentItem == 2) {
                fragment.binding.viewPager.setCurrentItem(-1)
            } else {
                fragment.binding.viewPager.setCurrentItem(fragment.binding.viewPager.currentItem + 1)
            }
            delay(25000)
        }
    }
}
