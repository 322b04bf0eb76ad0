/*
 * Builds the binding for the select-detail-project dialog. mapBindings finds the three id-only
 * views, and the class keeps only the bookkeeping every binding needs. The dirty flag starts as a
 * full rebind and executeBindings just clears it. setViewModel stores the model without scheduling
 * any work, so the order of calls does not matter.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab2.record.RecordDetailViewModel

/**
 * Nothing in dialog_select_detail_project binds: the callers fill recycler_view and wire the
 * buttons. Slots 1-3 are its id-only views.
 */
class DialogSelectDetailProjectBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogSelectDetailProjectBinding(component, root, 0, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as RecyclerView) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills a four-slot array: slot 0 is the root, and slots 1 to 3 come from
     * sViewsWithIds, which the private constructor then casts to the superclass's view types.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds))

    /**
     * Clearing the root tag and calling setRootTag attaches this binding to its root so it can be
     * found from the view later. invalidateAll then schedules the first pass.
     */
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 23 is the only id accepted; any other id returns false, so the caller sees that the
        // variable was not applied.
        if (23 == variableId) {
            setViewModel(variable as RecordDetailViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: RecordDetailViewModel?) {
        // Stored for the callers; no view of the layout reads it, so nothing is marked dirty.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Clearing the flag is the whole pass, so afterwards hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.dialog_close, 1)
            sViewsWithIds.put(R.id.dialog_notarize, 2)
            sViewsWithIds.put(R.id.recycler_view, 3)
        }
    }
}
