/*
 * Ties a binding to the root of fragment_mine without looking up any view. Every life-cycle method
 * is empty, so hasPendingBindings always returns false and no pass changes anything.
 */
package com.bradelio.yqju.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/**
 * Nothing in fragment_mine binds, and it has no variables.
 */
class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root, 0) {
    init {
        root.setTag(null)
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
