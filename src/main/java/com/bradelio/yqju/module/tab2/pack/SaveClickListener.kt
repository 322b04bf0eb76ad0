/*
 * Handles the confirm button of the pack and weight add dialogs. In pack mode it checks the name
 * and inserts a Pack whose type follows the fragment's selected tab. In weight mode it checks the
 * weight, stores at most one Weight row per calendar day through LitePal, redraws the fragment's
 * chart and cancels the dialog. The binding and fragment are cast by mode, so callers must pass
 * the pair that matches it.
 */
package com.bradelio.yqju.module.tab2.pack

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.data.bean.Weight
import com.bradelio.yqju.databinding.DialogPackAddBinding
import com.bradelio.yqju.databinding.DialogWeightAddBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import toast.ToastUtils
import org.litepal.LitePal
import java.util.Calendar
import java.util.Date

// mode 0 saves a new pack item, anything else saves a weight record
class SaveClickListener(
    val binding: ViewDataBinding,
    val bottomDialog: CommonBottomDialog<*>,
    val fragment: MYBaseFragment<*, *>,
    val dialog: Dialog?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // A binding or fragment of another class throws ClassCastException here.
                val binding = (binding as DialogPackAddBinding)
                val fragment = (fragment as PackTabFragment)
                // Only the name is required; the other two text fields may be empty and are stored
                // as given.
                if (binding.editView1.text.toString() == "") {
                    ToastUtils.showToast(bottomDialog, "请至少填写物品名称哦~")
                } else {
                    // selectedTab is the 0-based tab index, so adding 1 matches the seeded types 1 to
                    // 4. A null selectedTab throws at the !! operator. The creation time is taken
                    // from the current clock.
                    val pack = Pack(
                        null,
                        Date().time,
                        true,
                        fragment.viewModel.selectedTab.value!! + 1,
                        binding.editView1.text.toString(),
                        binding.editView2.text.toString(),
                        binding.editView3.text.toString()
                    )
                    pack.save()
                    // The list is not reloaded here, so the new item shows only after the list is
                    // loaded again.
                    ToastUtils.showToast(bottomDialog, "添加成功！请下拉刷新显示哦~")
                    // With an empty name the dialog stays open; it closes only after a successful
                    // save.
                    dialog?.dismiss()
                }
            }
            else -> {
                val binding = (binding as DialogWeightAddBinding)
                val fragment = (fragment as BabyWeightFragment)
                // Text that is not a number throws NumberFormatException at toFloat in the range
                // check.
                if (binding.editView.text.toString() == "")
                    ToastUtils.showToast(bottomDialog, "请填写体重数据哦~")
                else if (binding.editView.text.toString().toFloat() > 100 || binding.editView.text.toString().toFloat() < 40)
                    ToastUtils.showToast(bottomDialog, "体重应在40kg到100kg之间哦~")
                else {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = binding.dateTimePicker.millisecond

                    val year = calendar[Calendar.YEAR]
                    // Calendar.MONTH counts from 0, so a March date gives 2 and is stored as 3.
                    val month = calendar[Calendar.MONTH] + 1
                    val day = calendar[Calendar.DATE]
                    // Overwrite the record of the same day if one exists
                    var w = LitePal.where(
                        "year = ? and month = ? and day = ?",
                        "$year","$month", "$day"
                    ).findFirst(Weight::class.java)
                    // An existing row for that day only gets its weight replaced; its stored
                    // timestamp stays as first saved.
                    if (w != null) {
                        w.weight = binding.editView.text.toString().toFloat()
                    } else {
                        w = Weight(
                            year,
                            month,
                            day,
                            binding.dateTimePicker.millisecond,
                            binding.editView.text.toString().toFloat()
                        )
                    }
                    w.save()
                    // The row is saved before the chart is redrawn, so the refresh can include the
                    // new value.
                    fragment.refreshChart()

                    dialog?.cancel()
                }
            }
        }
    }
}
