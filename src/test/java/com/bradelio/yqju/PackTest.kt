/*
 * Drives the hospital-bag page under Robolectric through its four tabs. Each tab is a
 * PregPackFragment found by its view model's zero-based typeFilter, while saved Pack rows use
 * types 1 to 4 in the order of tabs. The first open seeds 57 items, and later opens must not add
 * more. Tests tick rows, add items through the add dialog and check the LitePal table, the toast
 * and the list. Every click drains the main looper so that list updates arrive before the
 * assertions.
 */
package com.bradelio.yqju

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.module.tab2.pack.PackTabFragment
import com.bradelio.yqju.module.tab2.pack.PregPackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The hospital-bag job: the seeded tabs, ticking an item, adding one. */
@RunWith(RobolectricTestRunner::class)
class PackTest {
    /**
     * Same order as the Pack types 1 to 4: index i is saved as type i + 1.
     */
    private val tabs = listOf("证件", "待产包", "妈妈用品", "宝宝用品")

    /**
     * Clears Koin's global context so the next test can start a new one.
     */
    @After
    fun reset() = stopKoin()

    @Test
    fun seededTabsTickAndAdd() {
        val (activity, page) = openPage()
        // The seeded counts per type are 7 + 11 + 19 + 20 = 57, the base total the other tests
        // assume.
        assertEquals(listOf(7, 11, 19, 20), (1..4).map { t -> LitePal.where("type = ?", "$t").count(Pack::class.java) })
        assertEquals("产检资料/母婴健康手册", names(page, 0).first())

        click(textView(activity, "宝宝用品"))  // a tab button moves the pager
        assertEquals(3, page.binding.viewPager.currentItem)
        assertEquals(20, names(page, 3).size)
        // The third row of the baby tab is 袜子; tapping the row ticks it, and the tick is stored in
        // isSelect.
        click(row(page, 3, 2))
        assertEquals(true, LitePal.where("name = ?", "袜子").findFirst(Pack::class.java).isSelect)
        assertTrue((all(row(page, 3, 2)).single { it is CheckBox } as CheckBox).isChecked)

        // Setting the pager directly, without touching the tabs, must still move the highlighted
        // tab.
        page.binding.viewPager.currentItem = 2  // a swipe moves the tab
        idle()
        // The selected tab's text colour; the ARGB Long is turned into the signed Int that
        // currentTextColor returns.
        assertEquals(0xFFEF6898.toInt(), (textView(activity, "妈妈用品") as TextView).currentTextColor)
        val dialog = openAdd(activity)
        assertEquals("添加妈妈用品", dialog.requireViewById<TextView>(R.id.cur_data).text.toString())
        dialog.requireViewById<EditText>(R.id.edit_view1).setText("奶垫")
        dialog.requireViewById<EditText>(R.id.edit_view2).setText("1盒")
        click(dialog.requireViewById(R.id.dialog_notarize))
        assertEquals("添加成功！请下拉刷新显示哦~", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        val added = LitePal.where("name = ?", "奶垫").findFirst(Pack::class.java)
        // 妈妈用品 is the third tab, so it is saved as type 3; an empty description is saved as "".
        assertEquals(listOf<Any?>(3, "1盒", ""), listOf(added.type, added.num, added.description))

        // pulling the tab down reloads it: the new item comes first
        val refresh = list(page, 2).parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // SwipeRefreshLayout has no public way to start a refresh, so the listener was taken from
        // the private mListener field and called directly; this click only drains the looper so
        // the reload reaches the list.
        click(refresh)
        // The reloaded list shows the newest item first.
        assertEquals(listOf("奶垫", "月子服"), names(page, 2).take(2))
    }

    @Test
    fun eachTabAddsUnderItsTypeAndANameIsRequired() {
        val (activity, page) = openPage()
        for ((i, tab) in tabs.withIndex()) {
            click(textView(activity, tab))
            var dialog = openAdd(activity)
            assertEquals("添加$tab", dialog.requireViewById<TextView>(R.id.cur_data).text.toString())
            dialog.requireViewById<EditText>(R.id.edit_view2).setText("1个")
            // With only the quantity filled, saving is refused and the dialog stays open.
            click(dialog.requireViewById(R.id.dialog_notarize))  // no name: nothing saved, the dialog stays
            assertEquals("请至少填写物品名称哦~", ShadowToast.getTextOfLatestToast())
            // 57 seeded items plus one item added in each earlier loop round.
            assertEquals(57 + i, LitePal.findAll(Pack::class.java).size)
            click(dialog.requireViewById(R.id.dialog_close))  // cancel closes without saving
            assertEquals(57 + i, LitePal.findAll(Pack::class.java).size)
            assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
            dialog = openAdd(activity)
            dialog.requireViewById<EditText>(R.id.edit_view1).setText("物品$i")
            click(dialog.requireViewById(R.id.dialog_notarize))
            // The tab at index i saves its items under type i + 1.
            assertEquals(i + 1, LitePal.where("name = ?", "物品$i").findFirst(Pack::class.java).type)
        }
    }

    @Test
    fun untickIsSavedAndReopeningDoesNotSeedAgain() {
        var page = openPage().second
        click(row(page, 0, 1))
        // A second tap unticks the row, and the untick is saved as well.
        click(row(page, 0, 1))
        assertEquals(false, LitePal.where("name = ?", "夫妻双方身份证").findFirst(Pack::class.java).isSelect)
        assertFalse((all(row(page, 0, 1)).single { it is CheckBox } as CheckBox).isChecked)
        page = openPage().second
        // A fresh activity over the same database still holds 57 rows, so seeding happens only
        // once.
        assertEquals(57, LitePal.findAll(Pack::class.java).size)
        assertEquals(7, names(page, 0).size)
    }

    private fun openPage(): Pair<FragmentActivity, PackTabFragment> {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentStarter(opener).startFragment(PackTabFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<PackTabFragment>().single()
    }

    private fun openAdd(activity: FragmentActivity): View {
        // The add button is taken to be the last clickable ImageView in pre-order, so adding
        // clickable images after it in the layout would change which one is found.
        click(all(activity.window.decorView).last { it is android.widget.ImageView && it.hasOnClickListeners() })
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    /** The list of a tab's page. */
    private fun list(page: PackTabFragment, tab: Int): RecyclerView {
        // single() needs exactly one page with this filter, so the pager's pages must already be
        // created.
        val pack = page.childFragmentManager.fragments.filterIsInstance<PregPackFragment>().single { it.viewModel.typeFilter.value == tab }
        val list = all(pack.requireView()).filterIsInstance<RecyclerView>().single()
        // Lets the list load its rows before the caller reads the adapter or the view holders.
        idle()
        return list
    }

    private fun names(page: PackTabFragment, tab: Int) = (list(page, tab).adapter as CommonAdapter<*>).currentList.map { (it as Pack).name }

    /**
     * A view holder exists only for a row that has been laid out; otherwise !! throws.
     */
    private fun row(page: PackTabFragment, tab: Int, position: Int) = list(page, tab).findViewHolderForAdapterPosition(position)!!.itemView

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The first TextView in pre-order whose text matches exactly.
     */
    private fun textView(activity: Activity, text: String): View =
        all(activity.window.decorView).first { it is TextView && it.text.toString() == text }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
