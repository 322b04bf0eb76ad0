/*
 * Drives the fetal-movement page under Robolectric, as a user would. Each test opens the page
 * through IntentStarter into a FragmentHostActivity, closes the notice dialog, taps the tap area
 * and moves the main looper's clock forward to reach the five-minute and one-hour points. Results
 * are checked on screen, in the LitePal Move table and on the history page. Every click drains the
 * main looper before the next assertion. shown() reads the four labelled values by finding each
 * label and taking the second child of the label's parent.
 */
package com.bradelio.yqju

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.module.tab2.movements.PregMoveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The fetal-movement job: a one-hour session of taps, saved at its end and listed in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.bradelio.yqju.databinding"])  // the taps' clock is Robolectric's
class MovementTest {
    /**
     * Set in open() before each test and read through binding by every helper.
     */
    private lateinit var page: PregMoveFragment
    /**
     * A getter, so it is looked up again from the current binding on every use; the tap area is
     * the parent of icMoveBg.
     */
    private val area get() = page.binding.icMoveBg.parent as ViewGroup

    @Before
    fun open() {
        // Sets the simulated clock to the real time, so the HH:mm the page shows matches what the
        // test formats from Calendar.getInstance().
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Robolectric records started activities but never launches them. The plain Activity only
        // sends the intent, and the host is then built from the recorded intent.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentStarter(opener).startFragment(PregMoveFragment::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        // Runs the fragment transactions and the posted work, so the page and its notice exist
        // before they are looked up.
        idle()
        page = host.supportFragmentManager.fragments.filterIsInstance<PregMoveFragment>().single()
    }

    /**
     * Koin keeps one global context per JVM; stopping it lets the next test start from a fresh
     * one.
     */
    @After
    fun reset() = stopKoin()

    @Test
    fun countAnHourAndSeeItInTheHistory() {
        // the page opens with its notice, closed by its button
        val notice = dialog()
        // The notice shows its content2 text when the page first opens.
        assertEquals(View.VISIBLE, notice.requireViewById<View>(R.id.content2).visibility)
        click(notice.requireViewById(R.id.dialog_notarize))
        assertTrue(page.parentFragmentManager.fragments.none { it is DialogFragment })

        // Captured just before the first tap, which starts the session. The expected start is this
        // minute and the expected end is one hour later, for example 09:58 to 10:58.
        val now = Calendar.getInstance()
        click(area)
        val hhmm = SimpleDateFormat("HH:mm")
        val start = hhmm.format(now.time)
        // apply changes now itself, so the date on the next line is read from the end time.
        val end = hhmm.format(now.apply { add(Calendar.HOUR_OF_DAY, 1) }.time)
        // Calendar.MONTH is zero-based, hence +1; the result looks like 2024年3月5日.
        val date = "${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日"
        // The starting tap is not counted, so both counts are still 0.
        assertEquals(listOf(start, end, "0", "0"), shown())
        assertEquals(View.INVISIBLE, page.binding.moveUpDia.visibility)
        click(area)
        click(area)
        later(Duration.ofMinutes(5))
        click(area)
        // Two taps at minute 0 give total 2 and valid 1. The tap at minute 5 is five minutes after
        // the last counted tap, so it gives total 3 and valid 2.
        assertEquals(listOf(start, end, "3", "2"), shown())
        assertEquals("3", (area.getChildAt(1) as TextView).text.toString())

        // Running the looper past the hour fires the session's end, which saves exactly one Move.
        later(Duration.ofHours(1))
        val saved = LitePal.findAll(Move::class.java).single()
        // The date string is kept in the field named data, with useableCount before allCount.
        assertEquals(listOf(start, end, 2, 3, date), listOf(saved.startTime, saved.endTime, saved.useableCount, saved.allCount, saved.data))

        click(text(page.binding.root, "历史记录"))
        // The history page is started from the page's activity and built here from that recorded
        // intent.
        val history = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        idle()
        assertTrue(texts(history.window.decorView).containsAll(listOf(date, "$start - $end", "有效胎动 2 次 / 共点击 3 次")))
    }

    @Test
    fun fiveMinuteRuleClearAndTheNoticeButton() {
        click(dialog().requireViewById(R.id.dialog_notarize))
        click(area)
        click(area)  // the first tap counts
        later(Duration.ofMinutes(4))
        click(area)
        assertEquals(listOf("2", "1"), shown().drop(2))
        later(Duration.ofMinutes(1))
        click(area)  // a minute after the last tap, five after the last counted one
        assertEquals(listOf("3", "2"), shown().drop(2))

        // clear: not started, both times and counts back to their blanks
        val clear = (area.parent as ViewGroup).getChildAt(1)
        // Clear is the second child of the tap area's parent.
        click(clear)
        assertEquals(listOf("- -", "- -", "0", "0"), shown())
        // The tap area's count view is hidden again and the start prompt reappears.
        assertEquals(View.GONE, area.getChildAt(1).visibility)
        assertEquals(View.VISIBLE, page.binding.moveUpDia.visibility)
        // After a clear, the first tap starts a new session and only the second tap counts.
        click(area)
        click(area)
        assertEquals("1", shown()[2])
        // a cleared session is not saved when its hour ends
        click(clear)
        // Two hours is well past the point where that session's hour would have ended, yet nothing
        // is saved.
        later(Duration.ofHours(2))
        assertTrue(LitePal.findAll(Move::class.java).isEmpty())

        // the info button shows the notice again
        click((page.binding.root as ViewGroup).let { it.getChildAt(it.childCount - 1) })
        // The info button is the last child of the page's root.
        assertEquals(View.VISIBLE, dialog().requireViewById<View>(R.id.content2).visibility)
    }

    /** Start and end time, total and counted taps, as the page shows them. */
    private fun shown() = listOf("开始时间", "结束时间", "点击次数", "有效次数").map {
        ((text(page.binding.root, it).parent as ViewGroup).getChildAt(1) as TextView).text.toString()
    }

    /**
     * Takes the last DialogFragment, which is the most recently added one; last() throws if no
     * dialog is showing.
     */
    private fun dialog() = (page.requireActivity() as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().last().requireView()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Moves the looper clock forward by the given time, running every task that falls due within
     * it.
     */
    private fun later(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * Runs only the tasks that are already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first and in pre-order, so the first matching TextView in layout order wins; throws if
     * none matches.
     */
    private fun text(root: View, text: String) = all(root).first { it is TextView && it.text.toString() == text }

    private fun texts(root: View) = all(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Flattens the tree in pre-order: the view first, then each child's subtree in order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
