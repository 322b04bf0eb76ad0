/*
 * Shows the data page bound to PregDataViewModel with the top bar turned off. On each view
 * creation it opens the notice dialog, which NoticeDialogBinder fills, and then requests an
 * interstitial ad.
 */
package com.bradelio.yqju.module.tab2.data

import android.os.Bundle
import android.view.View
import com.bradelio.yqju.databinding.FragmentPregDataBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PregDataFragment : MYBaseFragment<FragmentPregDataBinding, PregDataViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    internal val viewModel: PregDataViewModel by viewModel()

    override fun getViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Using the view's owner lets LiveData bindings stop when the view is destroyed, even if
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        // This runs on every view creation, so the dialog opens again each time the view is
        // rebuilt.
        bindDialog {
            layoutId = 2131558581
            action = NoticeDialogBinder
        }.show(requireActivity())
        showInterstitialAd {}
    }

    override fun isTopBarEnabled(): Boolean = false

}
