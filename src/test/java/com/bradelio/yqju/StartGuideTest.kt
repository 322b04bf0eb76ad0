/*
 * Drives the first start under Robolectric. The test builds SplashActivity, asserts where its next
 * intent points, and replays that intent into a real FragmentHostActivity or HomeTabActivity. It
 * then works the guide's date dialog by clicking views found in the window's tree. Each click
 * drains the main looper, so fragment commits and dialog dismissals have run before the asserts.
 * The shared-preferences file "pregnancy" carries state from the guide to the next splash launch,
 * which then routes to the home page.
 */
package com.bradelio.yqju

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import com.bradelio.yqju.module.splash.GuideFragment
import com.bradelio.yqju.module.splash.SplashActivity
import com.bradelio.yqju.module.tab1.Tab1Fragment
import com.loper7.date_time_picker.DateTimePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The start and the first-run guide: splash, guide page, date dialog, stored day, home page. */
@RunWith(RobolectricTestRunner::class)
class StartGuideTest {
    /**
     * A getter, so each read uses the current test's Application. The first test asserts that the
     * guide writes "pregfirstdata" in this file.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("pregnancy", Context.MODE_PRIVATE)

    @After
    fun reset() {
        stopKoin()
    }

    @Test
    fun firstStartStoresThePickedDayAndLaterStartsOpenHome() {
        // The splash's intent names GuideFragment, so the host built from it shows the guide.
        // idle() lets the fragment commit before the view tree is searched.
        val guide = Robolectric.buildActivity(FragmentHostActivity::class.java, splash(GuideFragment::class.java.name)).setup().get().also { idle() }
        val date = textView(guide, "请选择末次月经开始时间")
        click(date)
        val dialog = dialog(guide)
        assertEquals("请选择末次月经开始时间", dialog.requireViewById<TextView>(R.id.dialog_title).text.toString())
        // Setting the picker's default millisecond picks the day without scrolling. Calendar
        // months are zero-based, so MARCH with day 5 is shown as 2025年3月5日.
        dialog.requireViewById<DateTimePicker>(R.id.date_time_picker).setDefaultMillisecond(Calendar.getInstance().apply { set(2025, Calendar.MARCH, 5) }.timeInMillis)
        click(dialog.requireViewById(R.id.dialog_notarize))
        assertEquals("2025年3月5日", date.text.toString())
        // Confirming must also dismiss the dialog, not only fill in the label.
        assertTrue(guide.supportFragmentManager.fragments.none { it is DialogFragment })

        click(textView(guide, "确定"))
        // The day is stored as the shown text, not as milliseconds. ToolsTest presets this same
        // key and format.
        assertEquals("2025年3月5日", prefs.getString("pregfirstdata", null))
        assertTrue(guide.isFinishing)
        // The guide's next intent is replayed into a real HomeTabActivity, which must open with
        // Tab1Fragment as its only visible fragment.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, shadowOf(guide).nextStartedActivity).setup().get().also { idle() }
        assertTrue(home.supportFragmentManager.fragments.single { it.isVisible } is Tab1Fragment)

        // a later start goes straight to the home page
        val next = splash(HomeTabActivity::class.java.name)
        // This is the exact flag set: an existing home instance is brought to the top with the
        // activities above it cleared, not stacked again.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags)
    }

    @Test
    fun closeAndConfirmWithoutADayLeaveTheGuide() {
        val guide = Robolectric.buildActivity(FragmentHostActivity::class.java, splash(GuideFragment::class.java.name)).setup().get().also { idle() }
        val date = textView(guide, "请选择末次月经开始时间")
        click(textView(guide, "确定"))  // no day picked yet
        click(date)
        click(dialog(guide).requireViewById(R.id.dialog_close))
        assertTrue(guide.supportFragmentManager.fragments.none { it is DialogFragment })
        click(textView(guide, "确定"))
        // Neither the early confirm nor the closed dialog may change the label, finish the guide,
        // start an activity or write the preference.
        assertEquals("请选择末次月经开始时间", date.text.toString())
        assertFalse(guide.isFinishing)
        assertNull(shadowOf(guide).nextStartedActivity)
        assertNull(prefs.getString("pregfirstdata", null))
    }

    /** Starts the launcher page; checks it closes and opens the page named [expected]; returns that intent. */
    private fun splash(expected: String): Intent {
        // The splash is built with no intent, as a launcher start. idle() drains the main looper
        // so any posted routing has run before isFinishing is checked.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        // A page opened through FragmentHostActivity carries its fragment's class name in the
        // FRAGMENT extra. A plain activity launch has no such extra, so the component class is
        // compared instead. Example: the first start gives GuideFragment's name, and a later start
        // gives HomeTabActivity's.
        assertEquals(expected, next.getStringExtra(FragmentHostActivity.FRAGMENT) ?: next.component!!.className)
        return next
    }

    /**
     * The last DialogFragment added is the one on top. last() throws when no dialog is shown, and
     * requireView() throws when its view is not created.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    private fun click(view: View) {
        view.performClick()
        // Draining after every click lets listeners that post work or commit fragments finish
        // before the caller asserts.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the first exact match in depth-first order. It throws NoSuchElementException when no
     * TextView has this text, so a bare call also asserts the text is shown.
     */
    private fun textView(activity: FragmentActivity, text: String): TextView =
        all(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * Depth-first, the root itself first and each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
