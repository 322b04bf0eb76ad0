/*
 * Confirm handler shared by two dialogs and chosen by mode. Mode 0 turns the GuideFragment
 * picker's time into text in the guide view model and cancels the dialog. Any other mode asks
 * Tab2Fragment to run the "package_reward" reward with an OpenPackTabAction built from the dialog
 * and its binding. owner and extra must match the mode, or a cast throws.
 */
package com.bradelio.yqju.module.splash

import android.app.Dialog
import android.view.View
import com.bradelio.yqju.databinding.DialogRewardBinding
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.module.tab2.OpenPackTabAction
import com.bradelio.yqju.module.tab2.Tab2Fragment
import com.rainy.dialog.CommonBindDialog
import java.util.Calendar

class DialogClickListener(
    private val owner: MYBaseFragment<*, *>,
    private val dialog: Dialog?,
    private val extra: Any?,
    private val mode: Int = DEFAULT_MODE
) : View.OnClickListener {
    companion object {
        private const val DEFAULT_MODE = 0
    }

    override fun onClick(view: View) {
        when (this.mode) {
            DEFAULT_MODE -> {
                // This bare cast smart-casts the private val owner, so viewModel below resolves.
                this.owner as GuideFragment

                val dialogBinding: DialogSelectDataBinding = this.extra as DialogSelectDataBinding

                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeInMillis(dialogBinding.dateTimePicker.millisecond)
                // Calendar months start at 0, hence the +1: month index 4 becomes 5月. The text
                // always ends in 日, which onClickConfirm checks.
                val stringBuilder = calendar[Calendar.YEAR].toString() + "年" + (calendar[Calendar.MONTH] + 1).toString() + "月" + calendar[Calendar.DATE].toString() + "日"
                this.owner.viewModel.selectedDate.value = stringBuilder

                this.dialog?.cancel()
            }
            else -> {
                this.owner as Tab2Fragment

                val dialogBinding = this.extra as CommonBindDialog<DialogRewardBinding>
                this.owner.runRewardAction("package_reward", OpenPackTabAction(dialog, dialogBinding))

            }
        }
    }
}
