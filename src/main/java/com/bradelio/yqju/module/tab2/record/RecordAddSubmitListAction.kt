/*
 * Pushes a copy of the view model's pictures into the fragment's recycler adapter, which is cast
 * to CommonAdapter<String>.
 */
package com.bradelio.yqju.module.tab2.record

import com.ahzy.base.arch.list.adapter.CommonAdapter

internal class RecordAddSubmitListAction(private val fragment: RecordAddFragment){

    fun submit(){
        val adapter = (fragment.binding.recyclerView.adapter as CommonAdapter<String>)
        val payload = fragment.viewModel.pictures.toList()
        adapter.submitList(payload)
    }
}
