/*
 * Closes the dialog, if there is one, and then asks the fragment to save its records.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog

internal class RecordAddDismissAction(private val dialog: Dialog?, private val fragment: RecordAddFragment) : () -> Unit {

    override fun invoke(){
        dialog?.dismiss()
        fragment.saveRecords()
    }
}
