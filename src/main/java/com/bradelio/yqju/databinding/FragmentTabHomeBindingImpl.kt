/*
 * Builds a fragment_tab_home binding that binds nothing and only passes the TabBar up to its
 * parent. mapBindings gets two slots: the root goes to 0, and the tab bar goes to the slot that
 * the companion's map gives R.id.tabhost. The companion fills that map before any instance is
 * made. Every override is empty, so hasPendingBindings always returns false.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.yqju.R
import tabbar.TabBar

/**
 * Nothing in fragment_tab_home binds: HomeTabActivity adds the tabs and fills fragment_container.
 * Slot 1 is the id-only tab bar.
 */
class FragmentTabHomeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentTabHomeBinding(component, root, 0, bindings[1] as TabBar) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds))

    init {
        root.setTag(null)
        setRootTag(root)
    }

    /**
     * There is no dirty state, so invalidating queues no rebind.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tabhost, 1)
        }
    }
}
