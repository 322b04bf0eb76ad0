package com.bradelio.yqju.module.tab2.pack

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.LoadType
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.Pack
import com.bradelio.yqju.databinding.PregPackFragmentListBinding
import com.bradelio.yqju.module.base.MYBaseListFragment
import org.koin.android.viewmodel.ext.android.viewModel

class PregPackFragment : MYBaseListFragment<PregPackFragmentListBinding, PregPackViewModel, Pack>() {

    override fun m(): Boolean = false

    companion object {
        const val TYPE = "TYPE"
        const val defaultType = 0
    }

    val viewModelLazy = viewModel<PregPackViewModel>()

    val pageAdapter = b1.d_2.e(this, R.layout.preg_pack_fragment_list)

    override fun r(): PregPackViewModel = viewModelLazy.value

    override fun u() = pageAdapter

    override fun n(view: View, savedInstanceState: Bundle?) {
        super.n(view, savedInstanceState)
        k().lifecycleOwner = viewLifecycleOwner
        k().page = this
        k().viewModel = viewModelLazy.value
        // The filter must be set before the fetch below. The cast throws unless the TYPE argument
        // is an Int, as PackTabFragment always supplies.
        viewModelLazy.value.typeFilter.value = arguments?.get(TYPE) as Int
        // reset the list state before the first load
        with(viewModelLazy.value) {
            v = 0
            x = 0
            w = 0
            m(LoadType.FETCH)
        }
        n?.m("")
    }


    override fun i(itemView: View, view: View, t: Pack) {
        // isSelect must be non-null here. The toggle is saved before the refresh so the reloaded
        // list shows it.
        t.isSelect = !t.isSelect!!
        t.save()
        // reset the list state and reload
        with(viewModelLazy.value) {
            v = 0
            x = 0
            m(LoadType.REFRESH)
        }
    }
}
