/*
 * Guide screen shown when no pregnancy start date is saved. It binds itself and its Koin-provided
 * GuideViewModel to the layout and opens a bottom-sheet date picker on demand. On confirm it saves
 * the picked text to the "pregnancy" preferences under pregfirstdata, which SplashActivity reads
 * on later launches to skip this screen. It then opens HomeTabActivity and finishes.
 */
package com.bradelio.yqju.module.splash

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.databinding.FragmentGuideBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.module.home_tab.HomeTabActivity
import com.rainy.dialog.bottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {
    internal val viewModel by viewModel<GuideViewModel>()

    override fun getViewModel(): GuideViewModel {
        return viewModel
    }


    override fun isLazyLoadEnabled(): Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getBinding() as FragmentGuideBinding).viewModel = viewModel
        (getBinding() as FragmentGuideBinding).page = this
        // 设置生命周期
        (getBinding() as FragmentGuideBinding).lifecycleOwner = viewLifecycleOwner

        topBar?.m("")

        showInterstitialAd {

        }

    }

    /**
     * Each tap builds a new dialog.
     */
    fun onClickSelectDate() = bottomDialog(BottomDialogConfigurer(this)).show(requireActivity())

    /** Stores the picked day as pregfirstdata and opens the home page; nothing before a day is picked. */
    fun onClickConfirm() {
        val date = viewModel.selectedDate.value
        if (date == null || !date.endsWith("日")) return
        requireContext().getSharedPreferences("pregnancy", Context.MODE_PRIVATE).edit().putString("pregfirstdata", date).apply()
        IntentStarter(requireActivity()).startActivity(HomeTabActivity::class.java, null)
        requireActivity().finish()
    }
}
