/*
 * Lists the stored Move records. The list view model loads them, and an adapter built from a row
 * layout id shows them. Tapping a row does nothing. On each view creation the fragment binds the
 * page, resets the view model's paging counters, starts a fetch and shows an interstitial ad.
 * getLayoutConfig keeps the base page-state config and replaces only its layout id.
 */
package com.bradelio.yqju.module.tab2.movements

import adapter.createListAdapter
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.LoadType
import com.ahzy.common.topon.InterstitialAdHelper
import com.bradelio.yqju.data.bean.Move
import com.bradelio.yqju.databinding.PregMoveFragmentListBinding
import com.bradelio.yqju.module.base.FunctionCallback
import com.bradelio.yqju.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.state.PageStateConfig

class PregMoveListFragment : MYBaseListFragment<PregMoveFragmentListBinding, PregMoveListViewModel, Move>() {

    private val listViewModel: PregMoveListViewModel by viewModel()

    private val pageAdapter = createListAdapter(this, 2131558618)

    override fun onItemClick(itemView: View, view: View, item: Move) {

    }

    override fun getViewModel(): PregMoveListViewModel = listViewModel

    override fun getPageAdapter() = pageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this

        (binding as PregMoveFragmentListBinding).viewModel = listViewModel
        // Reset paging state before the first fetch
        listViewModel.pageIndex = 0
        listViewModel.offset = 0
        listViewModel.loadedCount = 0
        // The fetch must come after the resets. That way it starts from the first page with
        // nothing counted, even when a rebuilt view reuses a view model that kept its old
        // counters.
        listViewModel.go(LoadType.FETCH)

        topBar?.m("")
        InterstitialAdHelper.show(
            InterstitialAdHelper(requireActivity(), "tool_inter"),
            FunctionCallback {}
        )
    }

    override fun isTopBarEnabled(): Boolean = false

    override fun getLayoutConfig(): PageStateConfig {
        val config = super.getLayoutConfig()
        config.layoutId = 2131558595
        return config
    }
}
