/*
 * Connects the pack list layout to the framework while binding no views. setVariable and the
 * setters only store the page and view model. invalidateAll and executeBindings do nothing and
 * hasPendingBindings always returns false, so executePendingBindings never changes a view.
 */
package com.bradelio.yqju.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.bradelio.yqju.BR
import com.bradelio.yqju.module.tab2.pack.PregPackFragment
import com.bradelio.yqju.module.tab2.pack.PregPackViewModel

/**
 * Nothing in preg_pack_fragment_list binds: the page fills its list; the page and view model are
 * only kept.
 */
class PregPackFragmentListBindingImpl(component: DataBindingComponent?, root: View) : PregPackFragmentListBinding(component, root, 0) {
    init {
        // Clears the root's layout tag and registers this binding on the root, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(null)
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as PregPackFragment?)
            BR.viewModel -> setViewModel(variable as PregPackViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PregPackFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: PregPackViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
