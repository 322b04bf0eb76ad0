/*
 * Sets up the month-select bottom dialog at full width, not closed by outside taps. It fills the
 * title, wires a close button through Tab1DialogClickListener and wires a confirm button through
 * DateSelectConfirmListener. That confirm listener gets the fragment, the dialog and the binding
 * that holds the picker.
 */
package com.bradelio.yqju.module.tab2.weight

import android.graphics.Color
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.bradelio.yqju.module.tab1.Tab1DialogClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class SelectDateDialogInit(private val fragment: BabyWeightFragment) :
    (CommonBottomDialog<DialogSelectDataBinding>) -> Unit {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogSelectDataBinding>) {
        bottomDialog.apply {
            setLayoutId(R.layout.dialog_select_data)
            setWidthScale(1.0f)
            setOutsideCancelable(false)
            // The action receives the inflated binding and the dialog, and both go to the confirm
            // listener so it can read the picker and cancel.
            action = { dialogDeductBinding, dialog ->
                dialogDeductBinding.apply {
                    // The dialog is the lifecycle owner, so bound LiveData follows the dialog's
                    // lifetime, not the fragment's.
                    lifecycleOwner = bottomDialog

                    dialogTitle.text = "选择日期"
                    dialogClose.setOnClickListener(Tab1DialogClickListener(dialog, 2))
                    dialogNotarize.setOnClickListener(DateSelectConfirmListener(fragment, dialog, dialogDeductBinding))

                    dateTimePicker.apply {
                        setDisplayType(intArrayOf(0, 1, 2))

                        // The picker starts at now, so confirming without scrolling keeps the
                        // current month.
                        setDefaultMillisecond(Calendar.getInstance().timeInMillis)

                        setSelectedTextBold(true)
                        setThemeColor(Color.parseColor("#FF699A"))
                        setLayout(R.layout.layout_layout_timeselect)
                        b(false)
                    }
                }
            }
        }
    }
}
