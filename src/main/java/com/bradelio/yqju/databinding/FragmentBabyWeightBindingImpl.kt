/*
 * Binds the baby-weight screen: it renders a month label from two LiveData values of the view
 * model and routes two clicks to the fragment. setViewModel and changes to either value set dirty
 * bits and request a rebind. executeBindings then re-registers the observers, rebuilds the label
 * and, on a full rebind only, wires the click listeners. The fragment is read only when a click
 * fires, so setPage needs no rebind.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import adapter.ViewStyler
import callback.ClickCallback
import com.bradelio.yqju.BR
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab2.weight.BabyWeightFragment
import com.bradelio.yqju.module.tab2.weight.BabyWeightViewModel
import com.github.mikephil.charting.charts.LineChart

/**
 * fragment_baby_weight: slot 1 shows the view model's year (local field 0) and month (1) as
 * "2025年3月" and opens the month dialog; slot 2 opens the add dialog. Slots 3 and 4 are the
 * id-only chart and empty text. The clicks read the page at click time.
 */
class FragmentBabyWeightBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentBabyWeightBinding(component, root, 2, bindings[3] as LineChart, bindings[4] as TextView), ClickCallback.Listener {
    /** 0x1 year value, 0x2 month value, 0x4 view model, 0x8 full rebind. */
    private var mDirtyFlags = -1L
    /**
     * Declared before the init block because Kotlin runs initializers in order, and init clears
     * these views' tags.
     */
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    /**
     * The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
     */
    private val mCallback1 = ClickCallback(this, 1)
    private val mCallback2 = ClickCallback(this, 2)

    /**
     * Five slots: the root at 0, the two tagged texts at 1 and 2, and chart and empty at 3 and 4
     * from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds))

    init {
        root.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as BabyWeightFragment?)
            BR.viewModel -> setViewModel(variable as BabyWeightViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: BabyWeightFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: BabyWeightViewModel?) {
        mViewModel = viewModel
        // 0x4 falls inside the 0xf mask but not 0x8. The next pass therefore re-registers both
        // values and rebuilds the label without rewiring the clicks.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Refuses local field ids above 1 and any field id other than BR._all. Field 0 sets 0x1
        // and field 1 sets 0x2, and returning true lets the base class request the rebind.
        if (localFieldId > 1 || fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (if (localFieldId == 0) 0x1L else 0x2L)
        }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var monthText: String? = null
        // Any bit from 0x1 to 0x8 rereads both LiveData objects. Registering them at fields 0 and
        // 1 replaces the previous registrations, so a new view model's values become the observed
        // ones. With no view model both are null, which drops the registrations.
        if (dirtyFlags and 0xfL != 0L) {
            val year = mViewModel?.year
            val month = mViewModel?.month
            updateLiveDataRegistration(0, year)
            updateLiveDataRegistration(1, month)
            monthText = "${year?.value}\u5e74${month?.value}\u6708"
        }
        // Only the full-rebind bit wires the clicks, because the callbacks are fixed properties
        // that never change.
        if (dirtyFlags and 0x8L != 0L) {
            ViewStyler.setOnClick(mboundView1, mCallback1)
            ViewStyler.setOnClick(mboundView2, mCallback2)
        }
        if (dirtyFlags and 0xfL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, monthText)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A click that arrives before setPage is ignored.
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.onClickSelectMonth()
            2 -> page.onClickAdd()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.chart, 3)
            sViewsWithIds.put(R.id.empty, 4)
        }
    }
}
