/*
 * Saves a new schedule record when the schedule dialog's confirm button is tapped. It then reloads
 * the page's list, calls the fragment's updateSchemeDates and closes the dialog.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.data.bean.ScheduleRecord
import com.bradelio.yqju.databinding.DialogScheduleRecordBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Date
import org.litepal.LitePal
import toast.ToastUtils

class SaveScheduleClickListener(
    private val fragment: Tab1Fragment,
    private val dialogBinding: DialogScheduleRecordBinding,
    private val bottomDialog: CommonBottomDialog<DialogScheduleRecordBinding>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val calendarView = fragment.binding.calendarView
        // Only the first two fields are required and the third may stay empty; a missing one shows
        // a toast and keeps the dialog open.
        if (dialogBinding.editView1.text.toString() == "" || dialogBinding.editView2.text.toString() == ""){
            ToastUtils.showToast(bottomDialog, "请填写完整哦~")
            return
        }
        val time = Date().time
        val type = fragment.viewModel.selectedType.value
        val data = fragment.viewModel.selectedDate.value
        val date = fragment.viewModel.selectedDate.value
        // The creation time is the current epoch milliseconds, and the selected date is passed for
        // two of the record's fields.
        ScheduleRecord(
            1,
            time,
            data,
            date,
            type,
            dialogBinding.editView1.text.toString(),
            dialogBinding.editView2.text.toString(),
            dialogBinding.editView3.text.toString()
        ).save()
        // Reloads every record and keeps those matching the selected date or with status 0, the
        // same filter ScheduleRefreshObserver applies.
        fragment.bannerAdapter.submitList(LitePal.findAll(ScheduleRecord::class.java).filter { it.data == fragment.viewModel.selectedDate.value!! || it.status==0}.toList())
        fragment.updateSchemeDates()
        dialog?.dismiss()
    }
}
