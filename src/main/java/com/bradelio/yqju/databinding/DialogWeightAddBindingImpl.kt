/*
 * Looks up the dialog's four id-only views through mapBindings and implements the binding life
 * cycle with a single flag. Only invalidateAll ever sets that flag. setVariable accepts no id, so
 * any attempt to bind a variable returns false.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bradelio.yqju.R
import com.loper7.date_time_picker.DateTimePicker

/**
 * Nothing in dialog_weight_add binds: the callers wire the buttons and the picker and read
 * edit_view. Slots 1-4 are its id-only views.
 */
class DialogWeightAddBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogWeightAddBinding(component, root, 0, bindings[1] as DateTimePicker, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as EditText) {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L

    /**
     * Five slots: slot 0 is the root, and sViewsWithIds places the picker, the two texts and the
     * edit field at 1 to 4, matching the casts in the superclass call.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    init {
        root.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets only the full-rebind flag, then asks for a pass; the pass does nothing but clear the
     * flag again.
     */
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
            mDirtyFlags = 0L
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        /**
         * These slot numbers must match the casts above. A mismatch between the picker and a text
         * view throws ClassCastException at construction, while exchanging the two texts silently
         * swaps the fields.
         */
        init {
            sViewsWithIds.put(R.id.date_time_picker, 1)
            sViewsWithIds.put(R.id.dialog_close, 2)
            sViewsWithIds.put(R.id.dialog_notarize, 3)
            sViewsWithIds.put(R.id.edit_view, 4)
        }
    }
}
