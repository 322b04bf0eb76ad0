/*
 * Renders one Move in three text views under a root layout, all found by tag across four slots. A
 * new Move or a full rebind sets a bit and requests a pass. executeBindings copies and zeroes the
 * bits under the lock, then writes the day, the time span and the count line whenever either bit
 * is on.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bradelio.yqju.data.bean.Move

/**
 * A finished fetal-movement session: its day, its time span, and its counted and total taps.
 */
class ItemMoveBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemMoveBinding(component, root, 0) {
    /** Dirty bits: 0x1 viewModel, 0x2 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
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
            setViewModel(variable as Move?)
            return true
        }
        return false
    }

    /**
     * Stores without comparing, so passing the same Move again still forces a rebind.
     */
    override fun setViewModel(viewModel: Move?) {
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
        // Reading the field once means all three texts come from the same Move, even if
        // setViewModel runs during the pass.
        val viewModel = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModel?.data)
            // A null Move gives null text instead of joining anything. Otherwise the two times are
            // joined with a spaced dash, so a start of 09:00 and an end of 09:40 read "09:00 -
            // 09:40".
            TextViewBindingAdapter.setText(mboundView2, if (viewModel == null) null else viewModel.startTime + " - " + viewModel.endTime)
            // With useableCount 12 and allCount 15 this reads 有效胎动 12 次 / 共点击 15 次; a null Move
            // leaves the text null.
            TextViewBindingAdapter.setText(mboundView3, if (viewModel == null) null else "有效胎动 " + viewModel.useableCount + " 次 / 共点击 " + viewModel.allCount + " 次")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
