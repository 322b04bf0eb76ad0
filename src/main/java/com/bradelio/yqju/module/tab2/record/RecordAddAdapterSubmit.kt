package com.bradelio.yqju.module.tab2.record

import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.databinding.FragmentRecordAddBinding

class RecordAddAdapterSubmit(private val fragment: RecordAddFragment) {
    /**
     * A copy is submitted, so later changes to pictures do not alter the adapter's list.
     */
    suspend operator fun invoke() {
        (fragment.getBinding() as FragmentRecordAddBinding).recyclerView.adapter.apply {
            (this as CommonAdapter<String>).submitList(fragment.viewModel.pictures.toList())
        }
    }
}
