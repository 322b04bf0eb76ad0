/*
 * Acts as the setup action for the schedule-record bottom dialog. Given the inflated binding, it
 * binds the shared view model, fills in the current date and pregnancy week label, and wires the
 * type, date and time pickers plus the close and save buttons. Each picker opens its own dialog
 * and writes its choice back into this binding. The date picker's confirm re-invokes this
 * initializer on the same binding, so every step here must be safe to repeat.
 */
package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.content.Context
import app.AppContextHolder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.yqju.R
import com.bradelio.yqju.data.adapter.DialogListAdapter
import com.bradelio.yqju.data.bean.DialogBean
import com.bradelio.yqju.databinding.DialogListLayoutBinding
import com.bradelio.yqju.databinding.DialogScheduleRecordBinding
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.haibin.calendarview.Calendar
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import java.text.SimpleDateFormat
import java.time.LocalDate
import listener.ItemListener
import com.bradelio.yqju.util.DateUtil

class ScheduleDialogInitializer(
    private val fragment: Tab1Fragment,
    private val bottomDialog: CommonBottomDialog<DialogScheduleRecordBinding>
) : (DialogScheduleRecordBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogScheduleRecordBinding, dialog: Dialog?) {
        binding.viewModel = fragment.viewModel
        // With the bottom dialog as lifecycle owner, data-bound LiveData updates while the dialog
        // is shown.
        binding.lifecycleOwner = bottomDialog
        binding.curData.setText(fragment.viewModel.selectedDate.value)
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        val firstDate = sharedPreferences.getString("pregfirstdata", null)!!
        val selectedDate = fragment.viewModel.selectedDate.value!!
        val formatter = DateUtil.yearMonthDayFormatter()
        val firstDay = LocalDate.parse(firstDate, formatter)
        // Recomputes the same inclusive day count as ScheduleRefreshObserver so the label is
        // current when the dialog opens. Throws if the first date is missing or either string is
        // not in the 年月日 form.
        fragment.viewModel.dayCount.value=
            LocalDate.parse(selectedDate, formatter).toEpochDay() - firstDay.toEpochDay() +1
        // Splits the inclusive day count into weeks and days: a count of 45 shows 孕6周3天, since 45
        // / 7 = 6 and 45 % 7 = 3.
        binding.pregCount.setText("孕${fragment.viewModel.dayCount.value!! / 7}周${fragment.viewModel.dayCount.value!! % 7}天")
        // Type, date and time are picked in dialogs of their own.
        binding.select0.setOnClickListener {
            bindDialog<DialogListLayoutBinding> {
                layoutId = R.layout.dialog_list_layout
                action = { listBinding, typeDialog ->
                    val titles = listOf("产检", "用药", "其他")
                    (listBinding.root as RecyclerView).adapter = DialogListAdapter(object : ItemListener<DialogBean> {
                        override fun onItemClick(itemView: View, view: View, item: DialogBean) {
                            // The stored type is the title's index in the list, so the three
                            // choices become 0, 1 and 2.
                            fragment.viewModel.selectedType.value = titles.indexOf(item.title)
                            binding.select0.text = "日程类型：" + item.title
                            typeDialog.dismiss()
                        }
                    }).apply { submitList(titles.map { DialogBean(it) }) }
                }
            }.show(fragment.requireActivity())
        }
        binding.select1.setOnClickListener {
            bottomDialog(CalendarBottomDialogConfigurer(fragment)).apply {
                // Keeps the configurer's own action so the wrapper can run its setup first and
                // then replace only the confirm listener.
                val setUp = action!!
                // Its confirm also makes the picked day the page's date, as a tap on it does, and
                // shows it here: the schedule is saved on the page's date.
                action = { pick, pickDialog ->
                    setUp(pick, pickDialog)
                    pick.dialogNotarize.setOnClickListener {
                        CalendarSyncClickListener(fragment, pickDialog, pick).onClick(it)
                        val vm = fragment.viewModel
                        // Year, month and day are read from the view model after the sync listener
                        // has run, and that day is selected on the page.
                        fragment.onCalendarSelect(Calendar().apply { year = vm.year.value!!; month = vm.month.value!!; day = vm.day.value!! }, true)
                        // Re-running the initializer refreshes this dialog's date text and week
                        // label from the new selection.
                        this@ScheduleDialogInitializer(binding, dialog)
                    }
                }
            }.show(fragment.requireActivity())
        }
        binding.select2.setOnClickListener {
            bottomDialog<DialogSelectDataBinding> {
                setLayoutId(R.layout.dialog_select_data)
                action = { timeBinding, timeDialog ->
                    timeBinding.dialogTitle.text = "提醒时间"
                    timeBinding.dateTimePicker.setDisplayType(intArrayOf(3, 4))
                    timeBinding.dialogClose.setOnClickListener(Tab1CancelListener(timeDialog))
                    timeBinding.dialogNotarize.setOnClickListener {
                        // The picker's millisecond value is formatted as hours and minutes in the
                        // default locale; the chosen time is only written to this label.
                        binding.select2.text = "提醒时间：" + SimpleDateFormat("HH:mm").format(timeBinding.dateTimePicker.millisecond)
                        timeDialog?.cancel()
                    }
                }
            }.show(fragment.requireActivity())
        }
        binding.dialogClose.setOnClickListener(Tab1DialogClickListener(dialog,0))
        // Saving is delegated to SaveScheduleClickListener, which checks the fields and closes
        // this dialog on success.
        binding.dialogNotarize.setOnClickListener(SaveScheduleClickListener(fragment,binding,bottomDialog,dialog))
    }

}
