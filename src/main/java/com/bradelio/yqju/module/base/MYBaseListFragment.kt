/*
 * Sets up a list screen once its view exists, then lets the view model drive it. Pull-to-refresh
 * calls go, go replaces items, and the items observer hands the rows to the adapter and switches
 * between the list and the empty view.
 */
package com.bradelio.yqju.module.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.adapter.CommonAdapter
import listener.ItemListener
import page.state.PageStateConfig

/**
 * A page listing its view model's rows in the first RecyclerView of its layout; a row click comes
 * to onItemClick; pulling a list held in a SwipeRefreshLayout down reloads it. While there are no rows, the layout of getLayoutConfig (if any) shows instead.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> :
    MYBaseFragment<B, VM>(), ItemListener<T> {

    abstract fun getPageAdapter(): CommonAdapter<T>

    open fun getLayoutConfig() = PageStateConfig()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findList searches depth first in child order and takes the first RecyclerView; the call
        // throws if the layout has none.
        val list = findList(binding.root)!!
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = getPageAdapter()
        (list.parent as? SwipeRefreshLayout)?.setOnRefreshListener {
            // go replaces the rows at once, so the spinner is turned off straight after it.
            viewModel.go(LoadType.REFRESH)
            (list.parent as SwipeRefreshLayout).isRefreshing = false
        }
        val emptyLayout = getLayoutConfig().layoutId
        val parent = list.parent as ViewGroup
        // A layoutId of 0 means there is no empty view; otherwise one is added to the list's
        // parent, which must be a ViewGroup.
        val empty = if (emptyLayout == 0) null else layoutInflater.inflate(emptyLayout, parent, false).also { parent.addView(it) }
        viewModel.items.observe(viewLifecycleOwner) { rows ->
            getPageAdapter().submitList(rows)
            // The list is hidden only when an empty view exists to replace it. With no rows and no
            // empty view, the empty list stays visible.
            list.visibility = if (rows.isEmpty() && empty != null) View.GONE else View.VISIBLE
            empty?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
