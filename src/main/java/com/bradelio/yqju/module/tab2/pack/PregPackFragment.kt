/*
 * Shows one list of Pack items filtered by the TYPE argument that PackTabFragment passes in. On
 * view creation it copies TYPE into the view model's typeFilter, zeroes the paging counters and
 * fetches. Tapping a row flips its isSelect flag, saves the row and refreshes from the first page.
 */
package com.bradelio.yqju.module.tab2.pack

import adapter.createListAdapter
import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.LoadType
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.databinding.PregPackFragmentListBinding
import com.bradelio.yqju.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PregPackFragment : MYBaseListFragment<PregPackFragmentListBinding, PregPackViewModel, Pack>() {

    override fun isTopBarEnabled(): Boolean = false

    companion object {
        const val TYPE = "TYPE"
        const val defaultType = 0
    }

    val viewModelLazy = viewModel<PregPackViewModel>()

    private val pageAdapter = createListAdapter(this, R.layout.item_pack)

    override fun getViewModel(): PregPackViewModel = viewModelLazy.value

    override fun getPageAdapter() = pageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModelLazy.value
        // The cast throws if arguments or TYPE is missing or not an Int, so this fragment needs
        // that argument.
        viewModelLazy.value.typeFilter.value = arguments?.get(TYPE) as Int
        // reset the list state before the first load
        with(viewModelLazy.value) {
            pageIndex = 0
            offset = 0
            loadedCount = 0
            go(LoadType.FETCH)
        }
        topBar?.m("")
    }


    override fun onItemClick(itemView: View, view: View, t: Pack) {
        // The !! throws when isSelect is null; the flipped value is persisted before the reload.
        t.isSelect = !t.isSelect!!
        t.save()
        pageAdapter.notifyDataSetChanged() // the row changed in place, so the reload's diff would leave it drawn unticked
        // reset the list state and reload
        with(viewModelLazy.value) {
            pageIndex = 0
            offset = 0
            // Unlike onViewCreated, this leaves loadedCount as it is and loads with REFRESH rather
            // than FETCH.
            go(LoadType.REFRESH)
        }
    }
}
