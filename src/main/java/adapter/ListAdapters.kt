/*
 * Builds a list page's adapter for one row layout; 23 and 16 are BR.viewModel and
 * BR.onItemClickListener, and they must follow BR if its ids change.
 */
package adapter

import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.module.base.MYBaseListFragment

/** A list page's adapter: rows of layoutId bound to their item (viewModel) and the page (onItemClickListener). */
fun <T : Any> createListAdapter(page: MYBaseListFragment<*, *, T>, layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(23, 16, 0, ListHelper.getSimpleItemCallback(), page) {
        override fun getItemViewLayoutId() = layoutId
    }
