/*
 * Binds the guide screen. One text shows the view model's selectedDate LiveData and also opens the
 * date choice; the other confirms. The view model setter and changes to selectedDate set dirty
 * bits and ask for a rebind. executeBindings re-observes the LiveData, copies its value into the
 * text and, on a full rebind, wires the two clicks. Clicks reach the fragment only if setPage ran
 * before them.
 */
package com.bradelio.yqju.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import adapter.ViewStyler
import callback.ClickCallback
import com.bradelio.yqju.BR
import com.bradelio.yqju.module.splash.GuideFragment
import com.bradelio.yqju.module.splash.GuideViewModel

/**
 * fragment_guide: slot 1 shows the view model's selectedDate (local field 0) and opens the date
 * dialog; slot 2 confirms. The clicks read the page at click time.
 */
class FragmentGuideBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentGuideBinding(component, root, 1), ClickCallback.Listener {
    /** 0x1 selectedDate value, 0x2 view model, 0x4 full rebind. */
    private var mDirtyFlags = -1L
    /**
     * Slots 1 and 2 come from the layout's binding tags; init clears those tags, so these
     * properties must be declared above it.
     */
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mCallback1 = ClickCallback(this, 1)
    private val mCallback2 = ClickCallback(this, 2)

    /**
     * A count of 3 covers the root and two tagged views; passing null for the includes and id map
     * means no id-only views are looked up.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null))

    init {
        root.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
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
        when (variableId) {
            BR.page -> setPage(variable as GuideFragment?)
            BR.viewModel -> setViewModel(variable as GuideViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: GuideFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: GuideViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x2 lies in the 0x7 mask but not in 0x4, so the next pass reads selectedDate anew
            // and resets the text but leaves the listeners as they are.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only field 0, the selectedDate registration, reported with BR._all, marks anything
        // dirty.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var selectedDate: String? = null
        // With no view model the data is null, which drops the observer and passes null text to
        // the view.
        if (dirtyFlags and 0x7L != 0L) {
            val data = mViewModel?.selectedDate
            updateLiveDataRegistration(0, data)
            selectedDate = data?.value
        }
        if (dirtyFlags and 0x4L != 0L) {
            ViewStyler.setOnClick(mboundView1, mCallback1)
            ViewStyler.setOnClick(mboundView2, mCallback2)
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, selectedDate)
        }
    }

    /**
     * sourceId 1 and 2 match mCallback1 and mCallback2; without a page nothing runs.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.onClickSelectDate()
            2 -> page.onClickConfirm()
        }
    }
}
