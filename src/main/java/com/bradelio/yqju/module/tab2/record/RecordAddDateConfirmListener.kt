/*
 * Formats the date picked in the add-record dialog as a year-month-day string, stores it in the
 * view model's checkDateLiveData and cancels the dialog.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import java.util.Calendar

internal class RecordAddDateConfirmListener(private val fragment: RecordAddFragment, private val dialog: Dialog?, private val binding: DialogSelectDataBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(binding.dateTimePicker.millisecond)
        // Calendar.MONTH counts from zero, so index 2 becomes 3.
        val date = "${cal.get(Calendar.YEAR)}年${cal.get(Calendar.MONTH) + 1}月${cal.get(Calendar.DAY_OF_MONTH)}日"
        fragment.viewModel.checkDateLiveData.value = date
        dialog?.cancel()
    }
}
