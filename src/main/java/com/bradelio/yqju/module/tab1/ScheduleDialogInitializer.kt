package com.bradelio.yqju.module.tab1

import android.app.Dialog
import android.content.Context
import app.AppContextHolder
import com.bradelio.yqju.databinding.DialogScheduleRecordBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ScheduleDialogInitializer(
    private val fragment: Tab1Fragment,
    private val bottomDialog: CommonBottomDialog<DialogScheduleRecordBinding>
) : (DialogScheduleRecordBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogScheduleRecordBinding, dialog: Dialog?) {
        binding.viewModel = fragment.viewModel
        // Bound LiveData is observed only while the dialog's lifecycle is active.
        binding.lifecycleOwner = bottomDialog
        binding.curData.setText(fragment.viewModel.selectedDate.value)
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        val firstDate = sharedPreferences.getString("pregfirstdata", null)!!
        val selectedDate = fragment.viewModel.selectedDate.value!!
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val firstDay = LocalDate.parse(firstDate, formatter)
        // Recomputes the same inclusive day count as ScheduleRefreshObserver so the label is
        // current when the dialog opens. Throws if the first date is missing or either string is
        // not yyyy-MM-dd.
        fragment.viewModel.dayCount.value=
            LocalDate.parse(selectedDate, formatter).toEpochDay() - firstDay.toEpochDay() +1
        // Splits the inclusive count into weeks and days: 45 gives 6 weeks 3 days (45 / 7 = 6, 45
        // % 7 = 3).
        binding.pregCount.setText("孕${fragment.viewModel.dayCount.value!! / 7}周${fragment.viewModel.dayCount.value!! % 7}天")
        binding.select0.setOnClickListener{
            fragment.navigate(Tab1FragmentDirections.actionTab1ToScheduleTypeSelect())
        }
        binding.select1.setOnClickListener{
            fragment.navigate(Tab1FragmentDirections.actionTab1ToScheduleDateSelect())
        }
        binding.select2.setOnClickListener{
            fragment.navigate(Tab1FragmentDirections.actionTab1ToScheduleTimeSelect())
        }
        binding.dialogClose.setOnClickListener(Tab1DialogClickListener(dialog,0))
        // The confirm button validates and saves through SaveScheduleClickListener, which also
        // closes the dialog.
        binding.dialogNotarize.setOnClickListener(SaveScheduleClickListener(fragment,binding,bottomDialog,dialog))
    }

}
