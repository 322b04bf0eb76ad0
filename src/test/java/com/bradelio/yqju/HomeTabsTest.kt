/*
 * Robolectric tests tap the home page's tab bar and check which fragment is visible, which
 * TabClickEvents arrive on EventBus, and how many tab_inter interstitials InterstitialAdHelper
 * recorded. The test subscribes to EventBus itself to collect the indices. The After hook
 * unregisters it, clears the recorded ads and stops Koin so that tests stay independent. The
 * second test recreates the activity to check that pages are reused and not duplicated.
 */
package com.bradelio.yqju

import android.content.Context
import android.os.Looper
import com.ahzy.common.topon.InterstitialAdHelper
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import com.bradelio.yqju.module.tab1.Tab1Fragment
import com.bradelio.yqju.module.tab2.Tab2Fragment
import event.TabClickEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home page: Tab1 and Tab2, a repeat tap's TabClickEvent, the tab_inter interstitial on every third tap. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * The indices of the TabClickEvents, in the order they arrive.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onTabClick(event: TabClickEvent) {
        events += event.index
    }

    @After
    fun reset() {
        EventBus.getDefault().unregister(this)
        InterstitialAdHelper.shown.clear()
        stopKoin()
    }

    @Test
    fun tabsRepeatTapsAndTheInterstitial() {
        // Registering and clearing after the activity is built means only the events and ads from
        // the taps below count.
        val home = home().get()
        EventBus.getDefault().register(this)
        InterstitialAdHelper.shown.clear()
        val bar = home.getBinding().tabhost
        // single also asserts that exactly one page is visible at each step.
        fun page() = home.supportFragmentManager.fragments.single { it.isVisible }.javaClass
        assertEquals(Tab1Fragment::class.java, page())
        // tap -> page shown, repeat-tap events so far, tab_inter ads so far
        val steps = listOf(
            Triple(1, Tab2Fragment::class.java, listOf<Int>()) to 0,
            Triple(1, Tab2Fragment::class.java, listOf(1)) to 0,
            Triple(0, Tab1Fragment::class.java, listOf(1)) to 1,
            Triple(0, Tab1Fragment::class.java, listOf(1, 0)) to 1,
            Triple(0, Tab1Fragment::class.java, listOf(1, 0, 0)) to 1,
            Triple(1, Tab2Fragment::class.java, listOf(1, 0, 0)) to 2,
        )
        // Each step taps, idles, then checks the current tab, the visible page, the events and the
        // ad count. In the table, tapping the current tab posts its index, and the interstitial
        // appears on the 3rd and 6th taps.
        for ((step, ads) in steps) {
            bar.getChildAt(step.first).performClick()
            idle()
            assertEquals(step.first, bar.getCurrentTab())
            assertEquals(step.second, page())
            assertEquals(step.third, events)
            assertEquals(List(ads) { "tab_inter" }, InterstitialAdHelper.shown.filter { it == "tab_inter" })
        }
    }

    @Test
    fun aRecreatedHomePageShowsOnePage() {
        val home = home()
        home.get().getBinding().tabhost.getChildAt(1).performClick()
        // recreate destroys and rebuilds the activity; the fragment manager restores both pages
        // under their tags.
        home.recreate()
        idle()
        val again = home.get()
        // The new activity starts on tab 0 again, and the restored page for tab 1 stays hidden.
        assertEquals(0, again.getBinding().tabhost.getCurrentTab())
        assertEquals(listOf(Tab1Fragment::class.java), again.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        again.getBinding().tabhost.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(Tab2Fragment::class.java), again.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        // Exactly two fragments: the restored pages were reused rather than stacked with new
        // copies.
        assertEquals(2, again.supportFragmentManager.fragments.size)
    }

    /**
     * Stores a start day before launching, because the pages read pregfirstdata.
     */
    private fun home() = RuntimeEnvironment.getApplication().getSharedPreferences("pregnancy", Context.MODE_PRIVATE).edit().putString("pregfirstdata", "2025年3月5日").commit()
        .let { Robolectric.buildActivity(HomeTabActivity::class.java).setup().also { idle() } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
