/*
 * Forces a full rebind of the detail screen's picture list. The cast assumes the RecyclerView's
 * adapter is a CommonAdapter.
 */
package com.bradelio.yqju.module.tab2.record

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.databinding.FragmentRecordDetailBinding

class RecordDetailAdapterRefresh(private val fragment: RecordDetailFragment) {
    suspend operator fun invoke() {
        (fragment.getBinding() as FragmentRecordDetailBinding).recyclerView.adapter.apply {
            (this as CommonAdapter<String>).notifyDataSetChanged()
        }
    }
}
