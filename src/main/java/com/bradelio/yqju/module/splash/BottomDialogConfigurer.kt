/*
 * Sets up the bottom sheet GuideFragment shows for picking a date: full width, not closed by
 * outside taps, with a picker that starts at now. The close button cancels the sheet through
 * ActionClickListener, and the confirm button passes the fragment, dialog and binding to
 * DialogClickListener mode 0, which writes the picked date back.
 */
package com.bradelio.yqju.module.splash

import android.app.Dialog
import android.graphics.Color
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class BottomDialogConfigurer(
    private val fragment: GuideFragment
) : Function1<CommonBottomDialog<DialogSelectDataBinding>, Unit> {

    override fun invoke(dialog: CommonBottomDialog<DialogSelectDataBinding>) {
        dialog.setLayoutId(2131558586)
        dialog.setWidthScale(1.0f)
        dialog.setOutsideCancelable(false)
        dialog.action = { binding: DialogSelectDataBinding, innerDialog: Dialog ->
            binding.lifecycleOwner = dialog
            binding.dialogTitle.setText("请选择末次月经开始时间")
            binding.dialogClose.setOnClickListener(ActionClickListener(innerDialog, 0))
            binding.dialogNotarize.setOnClickListener(DialogClickListener(fragment, innerDialog, binding, 0))
            binding.dateTimePicker.setDisplayType(intArrayOf(0, 1, 2))
            binding.dateTimePicker.setDefaultMillisecond(Calendar.getInstance().getTimeInMillis())
            binding.dateTimePicker.setSelectedTextBold(true)
            binding.dateTimePicker.setThemeColor(Color.parseColor("#FF699A"))
            binding.dateTimePicker.setLayout(2131558837)
            binding.dateTimePicker.b(false)
        }
    }
}
