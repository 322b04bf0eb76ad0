/*
 * Binds one DialogBean to a single TextView, which is the row's root. The title sets its text, and
 * selectStatus picks its text and background colours. setViewModel, a change in the registered
 * selectStatus and invalidateAll each add their own bit and lead to a pass. executeBindings then
 * redoes only the parts whose masks those bits hit.
 */
package com.bradelio.yqju.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bradelio.yqju.BR
import com.bradelio.yqju.data.bean.DialogBean
import viewstate.ViewStateAdapters

/**
 * A dialog list row: its title, coloured by its selectStatus. selectStatus is observed as local
 * field 0, so toggling it recolours the row.
 */
class ItemDialogBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemDialogBinding(component, root, 1) {
    /** Dirty bits: 0x1 the observed viewModel.selectStatus, 0x2 viewModel, 0x4 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView0: TextView

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as TextView
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 23 is viewModel, the row's item; the adapter's other ids are no variables here.
        if (23 == variableId) {
            setViewModel(variable as DialogBean?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: DialogBean?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is viewModel.selectStatus; it reports its changes as BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // The text follows only a new viewModel or a full rebind, which is mask 0x6. A
        // selectStatus toggle alone sets 0x1, so the title is left as it is.
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(mboundView0, viewModel?.title)
        }
        if (dirtyFlags and 0x7L != 0L) {
            val selectState = viewModel?.selectStatus
            // Registering again on each 0x7 pass moves the listener from the previous item's
            // selectStatus to the current one's. If viewModel or selectStatus is null, the
            // listener is dropped.
            updateRegistration(0, selectState)
            // A null viewModel, a null selectStatus or a null value all unbox to false, so that
            // row shows the unselected colours. Example: setting a bean whose selectStatus holds
            // true sets 0x2, 0x2 and 0x7 gives a nonzero result, and the row gets the #FFFF699A
            // background.
            val selected = ViewDataBinding.safeUnbox(selectState?.get())
            ViewStateAdapters.setTextColor(mboundView0, if (selected) "#FFFFFFFF" else "#FF555555")
            mboundView0.setBackgroundColor(Color.parseColor(if (selected) "#FFFF699A" else "#FFF5F5F5"))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
