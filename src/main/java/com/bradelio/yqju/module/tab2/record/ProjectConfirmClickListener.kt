/*
 * On confirm, copies every ticked item from the page's full list into its chosen list, redraws the
 * saved-items list and closes the dialog.
 */
package com.bradelio.yqju.module.tab2.record

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment

/** The check-items dialog's confirm: the ticked items become the page's chosen ones (mode 1 the add page, else the detail page). */
class ProjectConfirmClickListener(private val mode: Int, private val fragment: Fragment, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The fragment must match mode or the cast throws; the add page draws from projects and
        // the detail page from defaultProjects.
        val (all, chosen, list) = when (mode) {
            1 -> (fragment as RecordAddFragment).let { Triple(it.viewModel.projects, it.viewModel.selectedProjects, it.binding.saveRecyclerView) }
            else -> (fragment as RecordDetailFragment).let { Triple(it.viewModel.defaultProjects, it.viewModel.selectedProjects, it.binding.saveRecyclerView) }
        }
        // Clearing first replaces the selection instead of adding to it, so unticked items drop
        // out; a null isSelect counts as unticked.
        chosen.clear()
        chosen.addAll(all.filter { it.isSelect?.get() == true })
        // A full refresh, because the chosen set may have grown or shrunk at any position.
        list.adapter?.notifyDataSetChanged()
        dialog?.dismiss()
    }
}
