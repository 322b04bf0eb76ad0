/*
 * Fills one row from a Pack, with a CheckBox and three text views tag-mapped into five slots and
 * the root layout at slot 0. setViewModel and invalidateAll each set a bit and request a rebind.
 * executeBindings swaps the bits out under the lock and, if either bit is set, writes all four
 * views from one read of the Pack.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bradelio.yqju.data.bean.Pack

/**
 * A hospital-bag item: ticked state, name, quantity and note. The adapter hands the row tap (tick
 * and save) to the page.
 */
class ItemPackBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemPackBinding(component, root, 0) {
    /** Dirty bits: 0x1 viewModel, 0x2 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: CheckBox
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as CheckBox
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 23 is viewModel, the row's item; the adapter's other ids are no variables here.
        if (23 == variableId) {
            setViewModel(variable as Pack?)
            return true
        }
        return false
    }

    /**
     * There is no equality check, so setting a Pack again, even the same object after its isSelect
     * changed in place, redraws the tick.
     */
    override fun setViewModel(viewModel: Pack?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Both bits share one mask, 0x3: a new Pack sets 0x1 and a full rebind sets 0x2, and
        // either one redraws every view.
        if (dirtyFlags and 0x3L != 0L) {
            // safeUnbox turns a null isSelect, or a null Pack, into false, so the box shows
            // unticked instead of failing on a null Boolean.
            mboundView1.isChecked = ViewDataBinding.safeUnbox(viewModel?.isSelect)
            // Each text takes its field as it is, and a null Pack gives all three texts null.
            TextViewBindingAdapter.setText(mboundView2, viewModel?.name)
            TextViewBindingAdapter.setText(mboundView3, viewModel?.num)
            TextViewBindingAdapter.setText(mboundView4, viewModel?.description)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
