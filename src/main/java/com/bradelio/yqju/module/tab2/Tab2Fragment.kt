/*
 * Hosts the second tab: it binds itself and its view model to the data-bound layout, and its click
 * handlers open child pages through IntentStarter. The data and bag entries first check a named
 * switch and, while it is on, show a reward dialog whose configurer wires the confirm step instead
 * of opening the page.
 */
package com.bradelio.yqju.module.tab2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.topon.RewardAdHelper
import com.ahzy.common.util.SwitchUtil
import com.bradelio.yqju.databinding.FragmentTab2Binding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.module.tab2.data.PregDataFragment
import com.bradelio.yqju.module.tab2.movements.PregMoveFragment
import com.bradelio.yqju.module.tab2.pack.PackTabFragment
import com.bradelio.yqju.module.tab2.record.PregRecordFragment
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class Tab2Fragment : MYBaseFragment<FragmentTab2Binding, Tab2ViewModel>() {
    companion object {
        /**
         * The action classes call run on this constant around their page start.
         */
        const val PAGE_FLAG = 0
    }

    /**
     * Koin supplies this lazily on first access; getViewModel returns this same instance.
     */
    private val tab2ViewModel: Tab2ViewModel by viewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentTab2Binding).viewModel = tab2ViewModel
        (binding as FragmentTab2Binding).page = this@Tab2Fragment
        (binding as FragmentTab2Binding).lifecycleOwner = viewLifecycleOwner
        topBar?.m("")
    }

    override fun isTopBarEnabled() = false

    override fun getViewModel(): Tab2ViewModel = tab2ViewModel

    /** The data and bag pages go through their reward dialogs while their switches are on. */
    fun onClickData() {
        if (SwitchUtil.isOpen("pregdata_reward")) bindDialog(RewardDialogConfigurer(this)).show(requireActivity())
        else open(PregDataFragment::class.java)
    }

    fun onClickMove() = open(PregMoveFragment::class.java)

    fun onClickPack() {
        if (SwitchUtil.isOpen("package_reward")) bindDialog(PackRewardDialogConfigurer(this)).show(requireActivity())
        else open(PackTabFragment::class.java)
    }

    fun onClickRecord() = open(PregRecordFragment::class.java)

    fun onClickWeight() = open(BabyWeightFragment::class.java)

    /** Runs [action] at once, or through the rewarded video while the [key] switch is on. */
    fun runRewardAction(key: String, action: () -> Unit) {
        // The helper is built with the same key the switch was checked under, and action is passed
        // to show rather than run here.
        if (SwitchUtil.isOpen(key)) RewardAdHelper.show(RewardAdHelper(requireActivity(), key), action)
        else action()
    }

    /**
     * requireActivity throws if the fragment is not attached, so these handlers suit only a live
     * fragment.
     */
    private fun open(page: Class<out Fragment>) = IntentStarter(requireActivity()).startFragment(page)
}
