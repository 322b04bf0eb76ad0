package com.bradelio.yqju.module.splash

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseViewModel
import com.bradelio.yqju.databinding.FragmentGuideBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment() {
    internal val viewModel by viewModel<GuideViewModel>()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }


    override fun isLazyLoadEnabled(): Boolean {
        return false
    }


    /**
     * Binding fields are set before the layout reads viewModel or page, and viewLifecycleOwner
     * lets LiveData such as selectedDate update views only while this view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getBinding() as FragmentGuideBinding).viewModel = viewModel
        (getBinding() as FragmentGuideBinding).page = this
        // 设置生命周期
        (getBinding() as FragmentGuideBinding).lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        runAction {

        }

    }
}
