/*
 * Checks the tools tab of HomeTabActivity. Each tool entry must start a FragmentHostActivity for a
 * fixed fragment, and the data page must show and dismiss a notice. When their switches are on,
 * two entries must first pass a reward dialog. Taps search the top DialogFragment's view before
 * the window and drain the main looper. opened() consumes the next started intent, so each check
 * sees only what the last tap started. SwitchUtil flags and RewardAdHelper.willReward are
 * process-wide and are reset after each test.
 */
package com.bradelio.yqju

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.SwitchUtil
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import com.bradelio.yqju.module.tab2.data.PregDataFragment
import com.bradelio.yqju.module.tab2.movements.PregMoveFragment
import com.bradelio.yqju.module.tab2.pack.PackTabFragment
import com.bradelio.yqju.module.tab2.record.PregRecordFragment
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tools page (second home tab) and the pregnancy data page, as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @After
    fun reset() {
        // These values outlive the test. Leaving a switch on would put a reward dialog in front of
        // later tests' taps.
        SwitchUtil.set("pregdata_reward", false)
        SwitchUtil.set("package_reward", false)
        RewardAdHelper.willReward = false
    }

    @Test
    fun toolsPageOpensEachToolAndTheDataPageShowsItsNotice() {
        val home = toolsPage()
        val tools = listOf("产检时间表", "数胎动", "待产包", "产检记录", "宝宝体重")
        val pages = listOf(PregDataFragment::class, PregMoveFragment::class, PackTabFragment::class, PregRecordFragment::class, BabyWeightFragment::class)
        // Each tap must start exactly one page, which opened() pops. Tool i is therefore matched
        // with page i, and a tool that starts nothing gives null and fails the comparison.
        assertEquals(pages.map { it.java.name }, tools.map { tap(home, it); opened(home) })

        tap(home, "产检时间表")
        // The data tool is tapped again because opened() already consumed its first intent. The
        // new intent is built into a real host.
        val data = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // The notice opens with the page as a DialogFragment. Its visible texts in view order are
        // the title, the message and the button.
        val notice = dialog(data)!!
        assertEquals(listOf("温馨提示", "数据仅供参考，如有不适请及时就医。", "我知道了"), texts(notice))
        tap(data, "我知道了")
        assertNull(dialog(data))
        // Only the prefix of the page's last visible text is pinned.
        assertTrue(texts(data.window.decorView).last().startsWith("孕6-8周：确认宫内妊娠"))
        // Tapping the back-arrow title row must finish the host.
        tap(data, "‹ 产检时间表")
        assertTrue(data.isFinishing)
    }

    @Test
    fun rewardDialogsOpenTheirPageOnlyOnAReward() {
        val home = toolsPage()
        // Each list holds the switch key, the entry text, the dialog message and the fragment
        // opened. The destructuring below and other[0], other[1] and other[3] depend on this
        // order.
        val data = listOf("pregdata_reward", "产检时间表", "观看视频免费解锁”产检时间表“权益", PregDataFragment::class.java.name)
        val pack = listOf("package_reward", "待产包", "观看视频免费解锁”待产包“权益", PackTabFragment::class.java.name)
        // Each gated tool runs once with the other as the ungated control: data against pack, then
        // pack against data.
        for ((tool, other) in listOf(data to pack, pack to data)) {
            val (key, entry, text, page) = tool
            SwitchUtil.set(key, true)
            SwitchUtil.set(other[0], false)
            // Cleared at the start of each round, so the first watch tap in every round has no
            // reward.
            RewardAdHelper.willReward = false
            tap(home, other[1])  // the other switch is off: its page opens at once
            assertNull(dialog(home))
            assertEquals(other[3], opened(home))
            tap(home, entry)
            assertEquals(listOf("关闭", text, "观看视频"), texts(dialog(home)!!))
            tap(home, "关闭")  // close only closes
            assertNull(dialog(home))
            assertNull(opened(home))
            tap(home, entry)
            tap(home, "观看视频")  // no reward: the dialog stays, nothing opens
            assertTrue(dialog(home) != null)
            assertNull(opened(home))
            // With a reward, the same button both dismisses the dialog and starts the gated page.
            RewardAdHelper.willReward = true
            tap(home, "观看视频")
            assertNull(dialog(home))
            assertEquals(page, opened(home))
        }
        tap(home, "数胎动")  // the other tools never ask for a video
        assertNull(dialog(home))
        assertEquals(PregMoveFragment::class.java.name, opened(home))
    }

    private fun toolsPage(): HomeTabActivity {
        // commit() writes synchronously, so the stored day is there before HomeTabActivity is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("pregnancy", Context.MODE_PRIVATE).edit().putString("pregfirstdata", "2025年3月5日").commit()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        // Child 1 of the tab host is the second tab. It is clicked directly rather than found by
        // text.
        home.getBinding().tabhost.getChildAt(1).performClick()
        idle()
        return home
    }

    /**
     * Null when nothing was started since the last call, because nextStartedActivity removes the
     * intent it returns.
     */
    private fun opened(from: FragmentActivity) = shadowOf(from).nextStartedActivity?.getStringExtra(FragmentHostActivity.FRAGMENT)

    /**
     * Null when no dialog is shown, which lets the tests assert that a dialog closed.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view

    /** Taps the shown view with [text] (a dialog's first, as it lies on top). */
    private fun tap(activity: FragmentActivity, text: String) {
        // Dialog views come first, so a text both on a dialog and beneath it resolves to the
        // dialog's view.
        val roots = listOfNotNull(dialog(activity), activity.window.decorView)
        // Only shown views match, so hidden views with the same text are skipped. A TextView with
        // no click listener of its own is clicked through its parent, for rows whose listener sits
        // on the container.
        roots.flatMap { all(it) }.first { it is TextView && it.isShown && it.text.toString() == text }
            .let { if (it.hasOnClickListeners()) it else it.parent as View }.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shown, non-blank TextViews in depth-first order, which fixes the title, message and button
     * order the assertions list.
     */
    private fun texts(root: View) = all(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
