/*
 * Walks through the checkup-record pages under Robolectric: the list, the add page and the detail
 * page, each built in a FragmentHostActivity from the intent the previous page started. Dialogs
 * (notice, date picker, item picker, reward) are found as the last DialogFragment. The system
 * picture picker and the permission request are answered by hand through Robolectric's shadows.
 * Results are checked in the LitePal PregRecord and Project tables and in toasts. Global switches
 * changed by a test are reset after it.
 */
package com.bradelio.yqju

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.FragmentHostActivity
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.SwitchUtil
import com.bradelio.yqju.data.bean.PregRecord
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.module.tab2.record.PregRecordFragment
import com.bradelio.yqju.module.tab2.record.RecordAddFragment
import com.bradelio.yqju.module.tab2.record.RecordDetailFragment
import com.loper7.date_time_picker.DateTimePicker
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar

/** The checkup-records job: list page, add page, detail page, as a user goes through them. */
@RunWith(RobolectricTestRunner::class)
class RecordJobTest {
    /**
     * The storage permissions the picture slot asks for; they are granted or answered with this
     * same array.
     */
    private val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun reset() {
        stopKoin()
        // The switch and the reward flag are global, so they are reset here to keep later tests
        // from seeing the reward flow.
        SwitchUtil.set("pregdata_reward", false)
        RewardAdHelper.willReward = false
    }

    @Test
    fun addListOpenAndEditARecord() {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentStarter(opener).startFragment(PregRecordFragment::class.java)
        val list = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        idle()
        // the local-storage notice, closed by its button
        val notice = dialog(list.get())
        // The notice tells the user that records are kept only on the phone.
        assertTrue(notice.requireViewById<TextView>(R.id.content1).text.contains("此记录只存储在您的手机"))
        click(notice.requireViewById<View>(R.id.dialog_notarize))
        assertTrue(list.get().supportFragmentManager.fragments.none { it is DialogFragment })

        // The list page's add button starts the add page, which is built from the recorded intent.
        val add = open(list.get()) { click(textView(it, "添加产检记录")) }.get()
        val page = add.supportFragmentManager.fragments.filterIsInstance<RecordAddFragment>().single()
        // Until a date is picked, the date field shows its placeholder text.
        assertEquals("请选择检查日期", page.binding.edit3.text.toString())
        click(page.binding.edit3)
        pickDate(dialog(add), 2024, Calendar.MARCH, 5)
        assertEquals("2024年3月5日", page.binding.edit3.text.toString())
        // 尿常规 is tapped twice, so it ends unticked and only 血常规 and NT检查 remain.
        pickItems(add, "血常规", "NT检查", "尿常规", "尿常规")  // a second tap unticks
        assertEquals(listOf("血常规", "NT检查"), names(page.binding.saveRecyclerView))
        // On the add page, tapping a chosen item removes it.
        clickRow(page.binding.saveRecyclerView, 1)  // a tap removes a chosen item
        assertEquals(listOf("血常规"), names(page.binding.saveRecyclerView))
        // Granting first means the slot goes straight to the picker without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        clickRow(page.binding.recyclerView, 0)  // the add-picture slot: the system picker answers
        answerPicker(add, page.binding.recyclerView, "content://pics/1")
        // The empty string is the add slot; the picked picture comes after it on the add page.
        assertEquals(listOf("", "content://pics/1"), (page.binding.recyclerView.adapter as CommonAdapter<*>).currentList)
        page.binding.edit1.setText("28")
        page.binding.edit4.setText("60")
        page.binding.editView3.setText("空腹")
        click(textView(add.window.decorView, "保存"))
        assertEquals("添加成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)

        // Pausing and resuming the list page makes it reload, so the new record appears.
        list.pause().resume()
        val rows = list.get().supportFragmentManager.fragments.filterIsInstance<PregRecordFragment>().single().binding.recyclerView1
        waitFor { rows.adapter!!.itemCount == 1 }
        // The row's non-blank texts, in layout order: date, notes, project.
        assertEquals(listOf("2024年3月5日", "空腹", "血常规"), texts(rows))

        // turned once: the page's kept view model shows its projects and pictures once
        val detail = open(list.get()) { clickRow(rows, 0) }.recreate().get().also { idle() }
        // The recreate above checks that the kept view model does not add its projects and
        // pictures a second time.
        val d = detail.supportFragmentManager.fragments.filterIsInstance<RecordDetailFragment>().single()
        assertEquals(listOf("2024年3月5日", "28", "60", "空腹"), listOf(d.binding.edit3, d.binding.edit1, d.binding.edit4, d.binding.editView3).map { it.text.toString() })
        assertEquals(listOf("血常规"), names(d.binding.saveRecyclerView))
        // On the detail page the pictures come first and the add slot "" comes last.
        assertEquals(listOf("content://pics/1", ""), (d.binding.recyclerView.adapter as CommonAdapter<*>).currentList)
        click(d.binding.edit3)
        pickDate(dialog(detail), 2024, Calendar.APRIL, 1)
        pickItems(detail, "NT检查")
        // The text is assigned directly; the assertion below expects 29 in the stored name.
        d.binding.edit1.text = "29"
        click(textView(detail.window.decorView, "保存"))
        assertEquals("修改成功~", ShadowToast.getTextOfLatestToast())
        val stored = LitePal.findAll(PregRecord::class.java).single()
        assertEquals(listOf("29", "2024年4月1日", "content://pics/1\$\$"), listOf(stored.name, stored.data, stored.picture))
        // Projects point to their record through belong, which holds the record's timestamp as a
        // string.
        assertEquals(setOf("血常规", "NT检查"), LitePal.where("belong = ?", stored.timestamp.toString()).find(Project::class.java).map { it.name }.toSet())
        // Only two Project rows exist after the edit, so 血常规 was neither duplicated nor lost.
        assertEquals(2, LitePal.findAll(Project::class.java).size)
    }

    @Test
    fun saveRulesAndLeavingWithoutSaving() {
        // nothing picked: the placeholder is the date, the picture column holds only the slot
        var add = addPage()
        click(textView(add.window.decorView, "保存"))
        val bare = LitePal.findAll(PregRecord::class.java).single()
        // A bare save stores the placeholder as the date, "$" for the slot alone and an empty
        // name.
        assertEquals(listOf("请选择检查日期", "$", ""), listOf(bare.data, bare.picture, bare.name))
        assertTrue(LitePal.findAll(Project::class.java).isEmpty())

        // cancel, and the page's back, close without saving
        for (button in listOf("取消", "‹ 添加产检记录")) {
            // Each round types into a field first, so a save on the way out would show up in the
            // count.
            add = addPage()
            add.supportFragmentManager.fragments.filterIsInstance<RecordAddFragment>().single().binding.edit1.setText("x")
            // The back text may not be clickable itself, in which case its parent is clicked.
            click(textView(add.window.decorView, button).let { if (it.isClickable) it else it.parent as View })
            assertTrue(add.isFinishing)
        }
        // Still only the bare record, since neither button saved anything.
        assertEquals(1, LitePal.findAll(PregRecord::class.java).size)

        // with pregdata_reward on, save asks for the video; only its reward saves
        SwitchUtil.set("pregdata_reward", true)
        // A new add page, opened with the reward switch already on.
        add = addPage()
        click(textView(add.window.decorView, "保存"))
        val reward = dialog(add)
        // Confirming without a granted reward saves nothing, and the page stays open.
        click(reward.requireViewById<View>(R.id.dialog_notarize))
        assertEquals(1, LitePal.findAll(PregRecord::class.java).size)
        assertFalse(add.isFinishing)
        RewardAdHelper.willReward = true
        click(reward.requireViewById<View>(R.id.dialog_notarize))
        // With willReward set, the same confirm saves the record and closes the page.
        assertEquals(2, LitePal.findAll(PregRecord::class.java).size)
        assertEquals("添加成功~", ShadowToast.getTextOfLatestToast())
        assertTrue(add.isFinishing)
    }

    @Test
    fun picturePermissions() {
        for (granted in listOf(false, true)) {
            val add = addPage()
            val page = add.supportFragmentManager.fragments.filterIsInstance<RecordAddFragment>().single()
            clickRow(page.binding.recyclerView, 0)
            // Robolectric records a permission request as an activity started for a result with
            // this action; its request code is used to answer it.
            val request = asked(add, PackageManager.ACTION_REQUEST_PERMISSIONS)!!  // asked first
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // Robolectric does not answer the request itself, so the grant or denial is delivered
            // by hand.
            add.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
            idle()
            // After a denial the picker is never started.
            if (!granted) assertEquals(null, asked(add, Intent.ACTION_GET_CONTENT))
            else answerPicker(add, page.binding.recyclerView, "content://pics/2", "content://pics/3")
            // The slot alone gives 1; the slot plus the two picked pictures gives 3.
            assertEquals(if (granted) 3 else 1, page.binding.recyclerView.adapter!!.itemCount)
        }
    }

    private fun addPage(): FragmentActivity {
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        IntentStarter(opener).startFragment(RecordAddFragment::class.java)
        // The add page opened straight from a plain Activity, idled so that its fragment exists.
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get().also { idle() }
    }

    /** Runs the action on [from] and opens the page it starts. */
    private fun open(from: Activity, action: (View) -> Unit): ActivityController<FragmentHostActivity> {
        // The action works on the source page's decor view; the page it starts is then built from
        // the recorded intent.
        action(from.window.decorView)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().also { idle() }
    }

    private fun pickDate(dialog: View, year: Int, month: Int, day: Int) {
        // Calendar.set keeps the current time of day and changes only the date; the confirm button
        // then takes the picker's value.
        dialog.requireViewById<DateTimePicker>(R.id.date_time_picker).setDefaultMillisecond(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis)
        click(dialog.requireViewById<View>(R.id.dialog_notarize))
    }

    /** Opens the items dialog, taps the named items and confirms. */
    private fun pickItems(activity: FragmentActivity, vararg items: String) {
        // Each name must be in the grid; otherwise indexOfFirst gives -1 and the row lookup fails.
        click(textView(activity.window.decorView, "选择项目 +"))
        val dialog = dialog(activity)
        val grid = dialog.requireViewById<RecyclerView>(R.id.recycler_view)
        for (item in items) clickRow(grid, (grid.adapter as CommonAdapter<*>).currentList.indexOfFirst { (it as Project).name == item })
        click(dialog.requireViewById<View>(R.id.dialog_notarize))
    }

    /** Answers the system picker with [uris] and waits for [list] to show them. */
    private fun answerPicker(activity: Activity, list: RecyclerView, vararg uris: String) {
        // The item count before the answer, compared afterwards to see the new pictures arrive.
        val before = list.adapter!!.itemCount
        val asked = asked(activity, Intent.ACTION_GET_CONTENT)!!
        // A real 2×2 PNG, so anything that decodes the picked stream gets a valid image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Each URI is backed by its own fresh stream of the same bytes.
        uris.forEach { shadowOf(activity.contentResolver).registerInputStreamSupplier(Uri.parse(it)) { ByteArrayInputStream(png) } }
        val data = Intent().setData(Uri.parse(uris[0]))
        // A single pick arrives in data. Several picks also carry ClipData, holding the first URI
        // followed by the rest.
        if (uris.size > 1) data.clipData = android.content.ClipData.newRawUri("", Uri.parse(uris[0])).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(Uri.parse(it))) } }
        // Delivers the result to the request the page made for the picker.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data)
        waitFor { list.adapter!!.itemCount != before }
    }

    /** The next activity started for a result with this action (others started before it are passed over). */
    private fun asked(activity: Activity, action: String) =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == action }

    /**
     * The most recently added DialogFragment's view; throws if no dialog is showing.
     */
    private fun dialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    private fun names(list: RecyclerView) = (list.adapter as CommonAdapter<*>).currentList.map { (it as Project).name }

    /**
     * The row must already be laid out, or !! throws.
     */
    private fun clickRow(list: RecyclerView, position: Int) = click(list.findViewHolderForAdapterPosition(position)!!.itemView)

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** A list's new rows arrive through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        // Drains the looper once and then checks; nothing is retried.
        idle()
        assertTrue(done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun textView(root: View, text: String): View =
        all(root).first { it is TextView && it.text.toString() == text }

    /**
     * Blank texts are skipped, so empty fields do not shift the expected order.
     */
    private fun texts(root: View) = all(root).filter { it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }

    /**
     * The view and then its subtrees, in pre-order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
