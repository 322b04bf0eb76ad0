/*
 * Drives the schedule banner on the calendar page through helpers inherited from Tab1Page. Each
 * test opens the page, reads the banner one page at a time and uses the add dialog. The add
 * dialog's type, day and time are each chosen in their own dialog. Saved records are checked in
 * LitePal's ScheduleRecord table, where status 0 marks the record the page makes on its first open
 * and status 1 marks the saved ones.
 */
package com.bradelio.yqju

import android.widget.TextView
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.yqju.data.bean.ScheduleRecord
import com.bradelio.yqju.module.tab1.Tab1Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The schedules on the calendar page: the banner and the add dialog. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest : Tab1Page() {
    @Test
    fun addASchedule() {
        val home = open(t.withDayOfMonth(1))
        val page = page(home)
        // With nothing saved, the banner holds only the add item.
        assertEquals(listOf("点击添加日程"), bannerTexts(page))
        val dialog = openDialog(home, page)
        val n = t.dayOfMonth
        // The week count for day n is n / 7 weeks and n % 7 days; for example, n = 17 gives 孕2周3天.
        assertEquals(listOf(day(t), "孕${n / 7}周${n % 7}天"), listOf(R.id.cur_data, R.id.preg_count).map { dialog.requireViewById<TextView>(it).text.toString() })

        // type, day and time are picked in their own dialogs; the day becomes the page's date
        click(dialog.requireViewById(R.id.select_0))
        // The type is chosen from its own dialog, opened by select_0.
        click(textView(dialog(home), "用药"))
        val d = t.plusDays(40)
        click(dialog.requireViewById(R.id.select_1))
        pick(dialog(home), "选择日期", d)
        // Confirming the time dialog without changes keeps its preset time, so only its format is
        // checked.
        click(dialog.requireViewById(R.id.select_2))
        click(dialog(home).requireViewById(R.id.dialog_notarize))
        // Days from the first of the month to d, counting both ends. For example, with t on the
        // 17th, d is 56 days after the 1st, so m = 57, which shows as 孕8周1天.
        val m = (d.toEpochDay() - t.withDayOfMonth(1).toEpochDay() + 1)
        assertEquals(listOf("日程类型：用药", day(d), "孕${m / 7}周${m % 7}天"), listOf(R.id.select_0, R.id.cur_data, R.id.preg_count).map { dialog.requireViewById<TextView>(it).text.toString() })
        assertTrue(dialog.requireViewById<TextView>(R.id.select_2).text.matches(Regex("提醒时间：\\d\\d:\\d\\d")))

        // fields 1 and 2 are required
        for (filled in listOf(listOf("", "宽松"), listOf("产检", ""))) {
            // The third field is left empty; only the first two are required.
            fill(dialog, filled[0], filled[1], "")
            click(dialog.requireViewById(R.id.dialog_notarize))
            assertEquals("请填写完整哦~", ShadowToast.getTextOfLatestToast())
            // The one record is the status-0 record made when the page opened, so the refused
            // saves added nothing.
            assertEquals(1, LitePal.findAll(ScheduleRecord::class.java).size)
        }
        fill(dialog, "产检", "宽松", "空腹")
        click(dialog.requireViewById(R.id.dialog_notarize))
        // The saved schedule is the one record with status 1.
        val saved = LitePal.findAll(ScheduleRecord::class.java).single { it.status == 1 }
        assertEquals(listOf(day(d), 1, "产检", "宽松", "空腹"), listOf(saved.data, saved.type, saved.thing, saved.dress, saved.notice))
        assertTrue(home.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(listOf("点击添加日程", "产检", day(d)), bannerTexts(page))
        // The calendar marks d's day with 1.
        assertEquals("1", marks(page)[key(d)])
    }

    @Test
    fun bannerFollowsThePageDateAndCloseOnlyCloses() {
        // A day in the same month as t but different from it.
        val other = t.withDayOfMonth(if (t.dayOfMonth > 14) 10 else 20)
        ScheduleRecord(1, 0L, day(t), day(t), 0, "今天的").save()
        ScheduleRecord(1, 0L, day(other), day(other), 2, "那天的").save()
        // Opened on the first of t's month.
        var home = open(t.withDayOfMonth(1))
        // stored order: the status-0 record is made when the page first opens
        assertEquals(listOf("今天的", day(t), "点击添加日程"), bannerTexts(page(home)))
        // Tapping another day moves the banner to that day's record.
        tapDay(page(home), other)
        assertEquals(listOf("那天的", day(other), "点击添加日程"), bannerTexts(page(home)))

        // opened again, the page keeps its one status-0 record; close only closes, twice
        home = open(t.withDayOfMonth(1))
        // Both rounds fill the required fields, yet close must not save.
        repeat(2) {
            val dialog = openDialog(home, page(home))
            fill(dialog, "产检", "宽松", "")
            click(dialog.requireViewById(R.id.dialog_close))
            assertTrue(home.supportFragmentManager.fragments.none { it is DialogFragment })
        }
        // Three records: the two saved above and a single status-0 record, so reopening and
        // closing added none.
        assertEquals(listOf(0, 1, 1), LitePal.findAll(ScheduleRecord::class.java).map { it.status }.sortedBy { it })
    }

    /**
     * Banner position 0 is the add item, which opens the add dialog.
     */
    private fun openDialog(home: FragmentActivity, page: Tab1Fragment): View {
        click(rows(page).findViewHolderForAdapterPosition(0)!!.itemView)
        return dialog(home)
    }

    /**
     * Needs at least three texts, one for each field in order.
     */
    private fun fill(dialog: View, vararg texts: String) =
        listOf(R.id.edit_view1, R.id.edit_view2, R.id.edit_view3).forEachIndexed { i, id -> dialog.requireViewById<TextView>(id).text = texts[i] }

    /**
     * ViewPager2 keeps its pages in a RecyclerView, which is its first child.
     */
    private fun rows(page: Tab1Fragment) = page.binding.banner.viewPager.getChildAt(0) as RecyclerView

    /** The banner's items as shown, one page each. */
    private fun bannerTexts(page: Tab1Fragment) = (0 until page.bannerAdapter.itemCount).flatMap {
        // Jumps without animation and idles, so the page's view holder is bound before it is read.
        page.binding.banner.viewPager.setCurrentItem(it, false)
        idle()
        texts(rows(page).findViewHolderForAdapterPosition(it)!!.itemView)
    }
}
