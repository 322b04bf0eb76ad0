/*
 * Tells the detail screen's picture adapter that all its data changed, so it rebinds rows from the
 * list it already holds.
 */
package com.bradelio.yqju.module.tab2.record

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.databinding.FragmentRecordDetailBinding

class RecordDetailAdapterNotify(private val fragment: RecordDetailFragment) {
    suspend operator fun invoke() {
        (fragment.getBinding() as FragmentRecordDetailBinding).recyclerView.adapter.apply {
            (this as CommonAdapter<String>).notifyDataSetChanged()
        }
    }
}
