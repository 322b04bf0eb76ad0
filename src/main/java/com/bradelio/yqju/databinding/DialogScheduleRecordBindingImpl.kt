/*
 * Concrete binding for dialog_schedule_record: construction finds ten id-only views plus the root
 * and passes them to the base class, setVariable accepts only the viewModel id, and the dirty flag
 * is set by invalidateAll and cleared by executeBindings without touching a view.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab1.Tab1ViewModel

/**
 * Nothing in dialog_schedule_record binds: the callers fill cur_data and preg_count, wire the rows
 * and buttons and read the three fields. Slots 1-10 are its id-only views.
 */
class DialogScheduleRecordBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogScheduleRecordBinding(component, root, 0, bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView, bindings[8] as EditText, bindings[9] as EditText, bindings[10] as EditText, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView, bindings[7] as TextView) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * Eleven slots: the root at 0 and the ten ids at 1 to 10.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds))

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
        // True from construction until executeBindings has run, and again after each
        // invalidateAll.
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 23 is BR.viewModel; any other id returns false, so the caller knows the variable wasn't
        // taken.
        if (23 == variableId) {
            // A null is accepted; a value of another type throws ClassCastException from the cast.
            setViewModel(variable as Tab1ViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: Tab1ViewModel?) {
        // Stored for the callers; no view of the layout reads it, so nothing is marked dirty.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Example: cur_data is registered at 3, so the primary constructor passes bindings[3]
            // as curData, its first argument; select_0 at 5 becomes select0 and edit_view1 at 8
            // becomes editView1.
            sViewsWithIds.put(R.id.dialog_close, 1)
            sViewsWithIds.put(R.id.dialog_notarize, 2)
            sViewsWithIds.put(R.id.cur_data, 3)
            sViewsWithIds.put(R.id.preg_count, 4)
            sViewsWithIds.put(R.id.select_0, 5)
            sViewsWithIds.put(R.id.select_1, 6)
            sViewsWithIds.put(R.id.select_2, 7)
            sViewsWithIds.put(R.id.edit_view1, 8)
            sViewsWithIds.put(R.id.edit_view2, 9)
            sViewsWithIds.put(R.id.edit_view3, 10)
        }
    }
}
