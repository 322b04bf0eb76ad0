/*
 * Robolectric tests drive the calendar page through its views, as a user would, and check the
 * results in view texts, the LitePal table, shared preferences and the month view's scheme map.
 * Tab1Page supplies the shared steps. open seeds the start day and launches the home activity, and
 * the other helpers tap days, click views, fill date dialogs and read texts or schemes. Each
 * helper idles the main looper so that posted work finishes before the next assertion. Dates are
 * formatted the way the page formats them, so expected strings compare directly.
 */
package com.bradelio.yqju

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bradelio.yqju.data.bean.ScheduleRecord
import com.bradelio.yqju.data.bean.pageRecord
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import com.bradelio.yqju.module.tab1.Tab1Fragment
import com.haibin.calendarview.BaseView
import com.haibin.calendarview.Calendar
import com.loper7.date_time_picker.DateTimePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The calendar page (Tab1): counts, marks, mark button, date dialogs. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest : Tab1Page() {
    @Test
    fun calendarPage() {
        // Starting on the 1st makes today's day of month drive the expected week text; for
        // example, the 17th gives n = 17 and 孕2周3天.
        val home = open(t.withDayOfMonth(1))
        val page = page(home)
        val root = home.window.decorView
        val n = t.dayOfMonth
        // The page should show the start day plus 280 days after 预产期：.
        val due = t.withDayOfMonth(1).plusDays(280)
        val shown = texts(root)
        // The first nine visible texts are the month heading, 今 and the seven weekday headers from
        // 日 to 六, in view-tree order.
        assertEquals(listOf("${t.year}年${t.monthValue}月", "今", "日", "一", "二", "三", "四", "五", "六"), shown.take(9))
        assertEquals(listOf("孕${n / 7}周${n % 7}天", "预产期：", day(due)), shown.subList(shown.indexOf("当前孕周") + 1, shown.indexOf("预产期：") + 2))
        // At first only the start day carries a scheme, "10".
        assertEquals(mapOf(key(t.withDayOfMonth(1)) to "10"), marks(page))

        // a tapped day becomes the page's date; the mark button marks and unmarks it
        val other = t.withDayOfMonth(if (n > 14) 10 else 20)
        // other is the 10th when today is past the 14th and the 20th otherwise, so it is never
        // today.
        tapDay(page, other)
        assertEquals(day(other), page.viewModel.dateString.value)
        click(markButton(home))
        // Marking saves exactly one pageRecord whose data is the day text; unmarking below deletes
        // it.
        assertEquals(listOf(day(other)), LitePal.findAll(pageRecord::class.java).map { it.data })
        assertEquals("11", marks(page)[key(other)])
        // Comparing constant states checks that the button now shows the icon_mark_on drawable.
        assertEquals(ContextCompat.getDrawable(home, R.drawable.icon_mark_on)!!.constantState, markButton(home).background.constantState)
        click(markButton(home))
        assertEquals(0, LitePal.findAll(pageRecord::class.java).size)
        // After unmarking, the day has no scheme at all rather than a reset value.
        assertEquals(null, marks(page)[key(other)])

        // the week box: the notice, then the date dialog moves the calendar; 今 goes back
        click(page.binding.pregWeek.parent as View)
        val notice = dialog(home)
        assertEquals("您可在此处随时修改产期的开始时间哦~", notice.requireViewById<TextView>(R.id.content1).text)
        click(notice.requireViewById(R.id.dialog_notarize))
        // Confirming the notice opens the date dialog, and picking the due date moves the calendar
        // to that month.
        pick(dialog(home), "选择日期", due)
        assertEquals("${due.year}年${due.monthValue}月", texts(root)[0])
        // The due day carries scheme "12".
        assertEquals("12", marks(page)[key(due)])
        // Drawing onto an offscreen bitmap runs the month view's draw code with the new schemes;
        // this step passes as long as nothing throws.
        page.binding.calendarView.draw(Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)))
        // 今 brings the calendar back to today's month.
        click(textView(root, "今"))
        assertEquals("${t.year}年${t.monthValue}月", texts(root)[0])

        // the month text: a new start day is stored; the count, due date and marks follow it
        click(textView(root, "${t.year}年${t.monthValue}月"))
        // The expected 孕14周3天 is 101 = 14 × 7 + 3 days, counting today as well, the same inclusive
        // count as n in the first check.
        val start = t.minusDays(100)
        pick(dialog(home), "请选择末次月经开始时间", start)
        // The chosen start is written to the "pregnancy" preferences under pregfirstdata, in the
        // same day-text form.
        assertEquals(day(start), RuntimeEnvironment.getApplication().getSharedPreferences("pregnancy", 0).getString("pregfirstdata", null))
        assertEquals(listOf("孕14周3天", day(start.plusDays(280))), listOf(page.binding.pregWeek.text.toString(), page.viewModel.dueDate.value))
        // Once the start moves, the old start day loses its "10".
        assertEquals(null, marks(page)[key(t.withDayOfMonth(1))])
    }

    /**
     * The records below are saved before open, so the page finds them when it loads; today is both
     * marked and given a schedule.
     */
    @Test
    fun marksAndTheMarkedStartingDay() {
        // today marked already: the page opens on it marked; one tap unmarks it
        pageRecord(data = day(t), isMove = true, year = t.year, month = t.monthValue, day = t.dayOfMonth).save()
        // a and b = a + 1 are the 10th and 11th when today is past the 14th and the 20th and 21st
        // otherwise, so neither is today.
        val a = t.withDayOfMonth(if (t.dayOfMonth > 14) 10 else 20)
        val b = a.plusDays(1)
        // the last put wins: a schedule's type, then the start day (10), then a marked day (11)
        ScheduleRecord(1, 0L, day(a), day(a), 2).save()
        ScheduleRecord(1, 0L, day(b), day(b), 1).save()
        ScheduleRecord(1, 0L, day(t), day(t), 0).save()
        // The page opens with a as the start day.
        val home = open(a)
        val page = page(home)
        assertEquals(mapOf(key(a) to "10", key(b) to "1", key(t) to "11"), marks(page))
        assertEquals(true, page.viewModel.hasRecord.value)
        click(markButton(home))
        assertEquals(0, LitePal.findAll(pageRecord::class.java).size)
        // Unmarking today falls back to its schedule type "0" instead of dropping the scheme.
        assertEquals("0", marks(page)[key(t)])

        // the notice pager turns every 25 s and comes back to its first page
        val pages = (1..4).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25)); page.binding.viewPager!!.currentItem }
        assertEquals(listOf(1, 2, 0, 1), pages)
    }

    /**
     * The mark button is taken as the second child of the row that holds the 标记这一天 label, so this
     * depends on that layout order.
     */
    private fun markButton(home: FragmentActivity) = (textView(home.window.decorView, "标记这一天").parent as ViewGroup).getChildAt(1)
}

/** Drives the calendar page as a user does (CalendarTest, ScheduleTest). */
abstract class Tab1Page {
    /**
     * Every expected date in a test is built from this one value.
     */
    protected val t: LocalDate = LocalDate.now()

    @After
    fun stop() = stopKoin()

    /** Stores [start] as pregfirstdata and opens the home page (Tab1 first). */
    fun open(start: LocalDate): FragmentActivity {
        // commit rather than apply, so the value is stored before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("pregnancy", 0).edit().putString("pregfirstdata", day(start)).commit()
        // setup runs the activity through create, start and resume; idle then drains the posted
        // work.
        return Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }
    }

    /**
     * single fails if the manager holds no Tab1Fragment or more than one.
     */
    fun page(home: FragmentActivity) = home.supportFragmentManager.fragments.filterIsInstance<Tab1Fragment>().single()

    /**
     * Unpadded, for example 2025年3月5日.
     */
    fun day(d: LocalDate) = "${d.year}年${d.monthValue}月${d.dayOfMonth}日"

    /**
     * Zero-padded, for example 20250305; marks compares Calendar.toString against this form.
     */
    fun key(d: LocalDate) = "%d%02d%02d".format(d.year, d.monthValue, d.dayOfMonth)

    @Suppress("UNCHECKED_CAST")
    fun marks(page: Tab1Fragment): Map<String, String> {
        val days = BaseView::class.java.getDeclaredField("C").apply { isAccessible = true }
        return (days.get(page.binding.calendarView.getChildAt(1)) as List<Calendar>).filter { it.hasScheme() }.associate { it.toString() to it.scheme }
    }

    fun tapDay(page: Tab1Fragment, d: LocalDate) {
        // The same child view that marks reads.
        val month = page.binding.calendarView.getChildAt(1)
        // Cell index with Sunday first: dayOfWeek.value % 7 turns Monday..Sunday (1..7) into 1..6,
        // 0. Example: a month starting on Wednesday (3) puts the 10th at 3 + 9 = 12, which is row
        // 1, column 5.
        val i = d.withDayOfMonth(1).dayOfWeek.value % 7 + d.dayOfMonth - 1
        // Centre of the column; each column is the view width integer-divided by 7.
        val x = (i % 7 + 0.5f) * (month.width / 7)
        // Assumes rows 56 dp tall, converted to pixels, with no header above the first row.
        val y = (i / 7 + 0.5f) * 56 * month.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point and time make a tap for the view's touch handling.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) month.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle()
    }

    fun pick(dialog: View, title: String, d: LocalDate) {
        // Checking the title first makes sure the expected dialog is the one being filled.
        assertEquals(title, dialog.requireViewById<TextView>(R.id.dialog_title).text)
        // Sets the picker to 9:00 on that day in the device's time zone.
        dialog.requireViewById<DateTimePicker>(R.id.date_time_picker).setDefaultMillisecond(d.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        click(dialog.requireViewById(R.id.dialog_notarize))
    }

    /**
     * Takes the most recently added DialogFragment, so when one dialog opens another, the newer
     * one is found.
     */
    fun dialog(activity: FragmentActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    /**
     * Idles after each click so its posted effects settle before the assertions.
     */
    fun click(view: View) = view.performClick().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * first throws if no TextView carries exactly that text.
     */
    fun textView(root: View, text: String): View = all(root).first { it is TextView && it.text.toString() == text }

    /**
     * Counts only shown, non-blank TextViews, in depth-first tree order.
     */
    fun texts(root: View) = all(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /**
     * Depth-first, with each parent listed before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
