package com.bradelio.yqju.module.tab2

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.bradelio.yqju.databinding.FragmentTab2Binding
import com.bradelio.yqju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class Tab2Fragment : MYBaseFragment() {
    companion object {
        const val PAGE_FLAG = 0
    }

    private val tab2ViewModel: Tab2ViewModel by viewModel()
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        (binding as FragmentTab2Binding).viewModel = tab2ViewModel
        (binding as FragmentTab2Binding).page = this@Tab2Fragment
        (binding as FragmentTab2Binding).lifecycleOwner = viewLifecycleOwner
        // The safe call skips this when topBar is null.
        topBar?.m("")
    }

    override fun isTopBarEnabled() = false

    override fun getViewModel(): BaseViewModel = tab2ViewModel
}
