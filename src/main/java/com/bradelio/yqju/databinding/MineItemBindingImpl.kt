/*
 * Connects a layout with several root views to the data binding framework without binding any
 * data. The first root serves as the binding's root. Every pass just clears the single dirty bit,
 * since there are no variables or observed fields.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * No code binds or looks up a view of mine_item: nothing binds. It is built from its root views
 * (the mapper passes one), the first of which is the binding's root.
 */
class MineItemBindingImpl private constructor(component: DataBindingComponent?, roots: Array<View>, bindings: Array<Any?>) :
    MineItemBinding(component, roots[0], 0) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * roots must not be empty, because roots[0] is read both for the superclass and in init.
     */
    constructor(component: DataBindingComponent?, roots: Array<View>) : this(component, roots, ViewDataBinding.mapBindings(component, roots, 1, sIncludes, sViewsWithIds))

    init {
        roots[0].setTag(null)
        // Registers this binding on every root view, not only the first.
        setRootTag(roots)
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

    override fun executeBindings() {
        synchronized(this) {
            // There is nothing to update; clearing the bit lets hasPendingBindings report false.
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
