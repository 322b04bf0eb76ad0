/*
 * Sets up a full-width bottom dialog, closed only by its own buttons, that moves the fragment's
 * calendar view to a picked date.
 */
package com.bradelio.yqju.module.tab1

import com.bradelio.yqju.R
import com.bradelio.yqju.databinding.DialogSelectDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class CalendarBottomDialogConfigurer(
    private val fragment: Tab1Fragment
) : (CommonBottomDialog<DialogSelectDataBinding>) -> Unit {

    override fun invoke(dialog: CommonBottomDialog<DialogSelectDataBinding>) {
        dialog.setLayoutId(R.layout.dialog_select_data)
        dialog.setWidthScale(1f)
        dialog.setOutsideCancelable(false)
        // The dialog is passed on and becomes its binding's lifecycle owner.
        dialog.action = CalendarDialogInitializer(fragment, dialog)
    }
}
