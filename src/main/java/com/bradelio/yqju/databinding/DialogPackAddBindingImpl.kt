/*
 * Concrete binding for dialog_pack_add: construction finds six id-only views plus the root and
 * hands them to the base class, and after that the class only keeps a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.yqju.R

/**
 * Nothing in dialog_pack_add binds: the callers set the title (cur_data), wire the buttons and
 * read the three fields. Slots 1-6 are its id-only views.
 */
class DialogPackAddBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogPackAddBinding(component, root, 0, bindings[2] as TextView, bindings[1] as TextView, bindings[3] as TextView, bindings[4] as EditText, bindings[5] as EditText, bindings[6] as EditText) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * Seven slots are the root at 0 and the six ids at 1 to 6; every slot in sViewsWithIds must
     * stay below this count.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds))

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

    override fun executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view here depends on a variable.
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // Example: dialog_close is registered at 1 and cur_data at 2, so bindings[1] becomes
            // dialogClose and bindings[2] becomes curData, even though curData is the base's first
            // parameter.
            sViewsWithIds.put(R.id.dialog_close, 1)
            sViewsWithIds.put(R.id.cur_data, 2)
            sViewsWithIds.put(R.id.dialog_notarize, 3)
            sViewsWithIds.put(R.id.edit_view1, 4)
            sViewsWithIds.put(R.id.edit_view2, 5)
            sViewsWithIds.put(R.id.edit_view3, 6)
        }
    }
}
