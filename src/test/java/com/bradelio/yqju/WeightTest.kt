/*
 * Exercises BabyWeightFragment through its host. open() starts the fragment with IntentStarter
 * from a plain Activity and replays that intent into FragmentHostActivity. add() fills and
 * confirms the add dialog, and pick() sets the date picker of any open dialog and confirms it.
 * Results are read back from the Weight table and from the chart's first data set, where x is the
 * day of the month and y the weight in kg. The page opens on the current month, whose title open()
 * requires. Koin is stopped after each test.
 */
package com.bradelio.yqju

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.data.bean.Weight
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment
import com.loper7.date_time_picker.DateTimePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The baby-weight job: the month chart, the add dialog and the month dialog. */
@RunWith(RobolectricTestRunner::class)
class WeightTest {
    /**
     * JUnit builds a new instance for each test, so this is each test's own start time.
     */
    private val now = Calendar.getInstance()
    /**
     * Calendar.MONTH is zero-based, so 1 is added for display. Example: 2025 with MARCH gives
     * 2025年3月.
     */
    private val thisMonth = "${now[Calendar.YEAR]}年${now[Calendar.MONTH] + 1}月"

    @After
    fun reset() = stopKoin()

    @Test
    fun addAWeightAndPickTheMonth() {
        val (host, page) = open()
        // With no rows, the chart still has data with one empty set; points() would throw on null
        // data.
        assertEquals(emptyList<Pair<Float, Float>>(), points(page))
        // Passes day 1 of the current month, with the month zero-based as Calendar expects.
        add(host, now[Calendar.YEAR], now[Calendar.MONTH], 1, "55.5")
        assertTrue(host.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(listOf(1f to 55.5f), points(page))
        // The x-axis labels day x as month/day. Example: x 1 in March gives 3/1.
        assertEquals("${now[Calendar.MONTH] + 1}/1", page.binding.chart.xAxis.valueFormatter.getFormattedValue(1f))
        // 2024 is a leap year, so February 29 is a valid day to save.
        add(host, 2024, Calendar.FEBRUARY, 29, "60")  // another month: not on this chart
        assertEquals(listOf(1f to 55.5f), points(page))
        // Rows store the month one-based, so February is saved as 2. Sorting by year puts 2024
        // first.
        assertEquals(listOf(2024 to 2, now[Calendar.YEAR] to now[Calendar.MONTH] + 1), LitePal.findAll(Weight::class.java).map { it.year to it.month }.sortedBy { it.first })

        // Tapping the month title opens the month dialog. Any day picked there selects only its
        // month, so day 10 selects February 2024.
        click(text(host, thisMonth))
        pick(dialog(host), 2024, Calendar.FEBRUARY, 10)
        assertTrue(host.supportFragmentManager.fragments.none { it is DialogFragment })
        // This call throws unless the title now reads the picked month, so it acts as an
        // assertion.
        text(host, "2024年2月")
        assertEquals(listOf(29f to 60f), points(page))
        assertEquals("2/29", page.binding.chart.xAxis.valueFormatter.getFormattedValue(29f))  // the month's last day is labelled
        // a tap on the chart shows the point's weight in the marker
        val chart = page.binding.chart
        // The chart is given explicit bounds so touch coordinates map to values. With one point, a
        // tap at the centre highlights it.
        chart.layout(0, 0, 600, 400)
        chart.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 300f, 200f, 0))
        // The marker is refreshed while the chart draws its highlight, so the chart is drawn onto
        // an offscreen bitmap before the marker is read.
        chart.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 400, android.graphics.Bitmap.Config.ARGB_8888)))
        // The weight 60 is shown with one decimal and the unit: 60.0kg.
        assertEquals("60.0kg", chart.marker.requireViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun addDialogRules() {
        val (host, page) = open()
        val y = now[Calendar.YEAR]
        val m = now[Calendar.MONTH]
        // An empty field, a value just under 40 and a value just over 100 are each refused with
        // their own toast. The adds below show that 40 and 100 themselves are allowed.
        for ((weight, toast) in listOf("" to "请填写体重数据哦~", "39.9" to "体重应在40kg到100kg之间哦~", "100.1" to "体重应在40kg到100kg之间哦~")) {
            add(host, y, m, 2, weight)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            click(dialog(host).requireViewById(R.id.dialog_close))  // still open until closed
        }
        assertTrue(host.supportFragmentManager.fragments.none { it is DialogFragment })
        // The refused saves wrote no row.
        assertEquals(0, LitePal.findAll(Weight::class.java).size)
        // the ends are allowed; a second weight for a day replaces the first
        add(host, y, m, 2, "100")
        add(host, y, m, 1, "40")
        // A second weight for day 2 keeps that row's place with the new weight, so findAll still
        // lists day 2 before day 1.
        add(host, y, m, 2, "70.5")
        assertEquals(listOf(2 to 70.5f, 1 to 40f), LitePal.findAll(Weight::class.java).map { it.day to it.weight })
        // The chart orders its points by day, even though the rows come back as day 2 and then day
        // 1.
        assertEquals(listOf(1f to 40f, 2f to 70.5f), points(page))
    }

    @Test
    fun chartShowsTheShownMonthOnlyInDayOrder() {
        // Takes a zero-based month and stores m + 1, as the add dialog does. The time is set to
        // 9:00 on that day.
        fun row(y: Int, m: Int, d: Int, w: Float) =
            Weight(y, m + 1, d, Calendar.getInstance().apply { set(y, m, d, 9, 0) }.timeInMillis, w).save()
        row(2024, Calendar.MARCH, 31, 61f)
        row(2024, Calendar.MARCH, 3, 58f)
        row(2023, Calendar.MARCH, 5, 50f)  // same month, other year
        row(2024, Calendar.APRIL, 1, 62f)  // next month
        val (host, page) = open()
        click(text(host, thisMonth))
        // Picking March 2024 must show only that month's rows, with day 3 before day 31 although
        // day 31 was saved first.
        pick(dialog(host), 2024, Calendar.MARCH, 1)
        assertEquals(listOf(3f to 58f, 31f to 61f), points(page))
    }

    private fun open(): Pair<FragmentActivity, BabyWeightFragment> {
        // The plain Activity serves only as the caller for IntentStarter; its started intent is
        // then replayed into the host.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentStarter(opener).startFragment(BabyWeightFragment::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        idle()
        // Throws unless the title shows the current month, so every test starts there.
        text(host, thisMonth)
        // single() fails when the host holds no BabyWeightFragment or more than one.
        return host to host.supportFragmentManager.fragments.filterIsInstance<BabyWeightFragment>().single()
    }

    /** Opens the add dialog, picks the day, types the weight and saves. */
    private fun add(host: FragmentActivity, year: Int, month: Int, day: Int, weight: String) {
        // The add dialog carries its own date picker and confirm button, so pick() also saves the
        // entry.
        click(text(host, "记录体重"))
        val dialog = dialog(host)
        dialog.requireViewById<EditText>(R.id.edit_view).setText(weight)
        // The weight is typed first because pick() confirms, which may close the dialog.
        pick(dialog, year, month, day)
    }

    private fun pick(dialog: View, year: Int, month: Int, day: Int) {
        // Only the year, month and day are set; the other fields keep the current time.
        dialog.requireViewById<DateTimePicker>(R.id.date_time_picker).setDefaultMillisecond(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis)
        click(dialog.requireViewById(R.id.dialog_notarize))
    }

    /**
     * Reads the first data set only and throws when the chart has no data.
     */
    private fun points(page: BabyWeightFragment) = page.binding.chart.data.dataSets[0].entries.map { it.x to it.y }

    /**
     * Throws when no dialog is open. The refused adds rely on this to show their dialog is still
     * open before it is closed.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Unlike ToolsTest's search, this ignores visibility and returns any view with the text.
     */
    private fun text(activity: Activity, text: String): View = all(activity.window.decorView).first { it is TextView && it.text.toString() == text }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
