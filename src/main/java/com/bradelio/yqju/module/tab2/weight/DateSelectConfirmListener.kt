/*
 * On confirm, reads the picker's selected time, stores its year and 1-based month in the
 * fragment's view model, redraws the chart and cancels the dialog.
 */
package com.bradelio.yqju.module.tab2.weight

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import java.util.Calendar

class DateSelectConfirmListener(
    private val fragment: BabyWeightFragment,
    private val dialog: Dialog?,
    private val binding: DialogSelectDataBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val instance = Calendar.getInstance().apply {
            timeInMillis = binding.dateTimePicker.millisecond
        }

        fragment.getViewModel().apply {
            year.value = instance[Calendar.YEAR]
            month.value = instance[Calendar.MONTH] + 1
        }

        // Has to follow both assignments, because refreshChart reads year and month back from the
        // view model.
        fragment.refreshChart()
        dialog?.cancel()
    }
}
