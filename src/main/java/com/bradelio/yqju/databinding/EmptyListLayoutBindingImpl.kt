/*
 * Creates a binding that only tags the root of the empty-list layout and keeps the dirty-flag
 * cycle a binding needs. Nothing is ever written to a view.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * No code binds or looks up a view of empty_list_layout: nothing binds.
 */
class EmptyListLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    EmptyListLayoutBinding(component, root, 0) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * With a count of 1 and no id map, mapBindings returns just the root in slot 0, and the
     * private constructor never reads the array.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds))

    init {
        root.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Clears the flag set by invalidateAll; that is the only effect of a pass.
     */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
