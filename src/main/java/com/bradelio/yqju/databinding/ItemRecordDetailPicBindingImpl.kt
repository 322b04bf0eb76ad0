/*
 * Shows one picture of a record detail in an ImageView inside a FrameLayout cell. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and loads the image from the item string. The string is not observed, so a new
 * picture shows only through a fresh setViewModel.
 */
package com.bradelio.yqju.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * A record picture: the item is its uri or path, or empty for the add-picture slot, which the
 * list's listener handles.
 */
class ItemRecordDetailPicBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemRecordDetailPicBinding(component, root, 0) {
    /** Dirty bits: 0x1 viewModel, 0x2 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        setRootTag(root)
        // Sets only the full-rebind bit, so the first pass runs even with a null item and shows
        // the add icon.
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
            setViewModel(variable as String?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: String?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * No fields are observed, so only setViewModel and invalidateAll mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            // The empty item is the add-picture slot; a picture is a content uri or a file path.
            if (viewModel.isNullOrEmpty()) {
                mboundView1.setImageResource(android.R.drawable.ic_input_add)
            } else {
                mboundView1.setImageURI(Uri.parse(if (viewModel.startsWith("/")) "file://$viewModel" else viewModel))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
