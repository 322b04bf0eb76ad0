/*
 * Sets up the add-weight bottom dialog at full width, not closed by outside taps. Its close button
 * goes to DialogActionListener and its confirm button to SaveClickListener. SaveClickListener is
 * handed the binding, the bottom dialog, the fragment and the dialog.
 */
package com.bradelio.yqju.module.tab2.weight

import android.graphics.Color
import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogWeightAddBinding
import com.bradelio.yqju.module.tab2.pack.DialogActionListener
import com.bradelio.yqju.module.tab2.pack.SaveClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.Calendar

class WeightAddDialogInit(private val fragment: BabyWeightFragment) :
    (CommonBottomDialog<DialogWeightAddBinding>) -> Unit {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogWeightAddBinding>) {
        bottomDialog.apply {
            setLayoutId(R.layout.dialog_weight_add)
            setWidthScale(1.0f)
            setOutsideCancelable(false)
            action = { dialogBinding, dialog ->
                dialogBinding.apply {
                    // The dialog is the lifecycle owner, so LiveData bound in this layout stops
                    // updating when the dialog goes away.
                    lifecycleOwner = bottomDialog
                    dialogClose.setOnClickListener(DialogActionListener(dialog, 1))
                    dialogNotarize.setOnClickListener(SaveClickListener(this, bottomDialog, fragment, dialog, 1))

                    dateTimePicker.apply {
                        // This picker gets display types 0 to 4, where the month picker gets only
                        // 0 to 2.
                        setDisplayType(intArrayOf(0, 1, 2, 3, 4))

                        // The picker opens at the current time.
                        setDefaultMillisecond(Calendar.getInstance().timeInMillis)

                        setSelectedTextBold(true)
                        setThemeColor(Color.parseColor("#FF699A"))
                        b(true)
                    }
                }
            }
        }
    }
}
