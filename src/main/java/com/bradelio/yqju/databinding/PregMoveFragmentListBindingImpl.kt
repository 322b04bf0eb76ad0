/*
 * Wires the movement list page's back button to the page fragment. On the full-rebind pass,
 * executeBindings installs a click callback on view 1. A click reaches _internalCallbackOnClick,
 * which calls the page held at that moment. The setters only store the page and view model and
 * request no rebind.
 */
package com.bradelio.yqju.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.ViewStyler
import callback.ClickCallback
import com.bradelio.yqju.BR
import com.bradelio.yqju.module.tab2.movements.PregMoveListFragment
import com.bradelio.yqju.module.tab2.movements.PregMoveListViewModel

/**
 * preg_move_fragment_list: only the back button (slot 1) binds, to the page's onClickBack; the
 * list is filled by the page.
 */
class PregMoveFragmentListBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PregMoveFragmentListBinding(component, root, 0), ClickCallback.Listener {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as LinearLayout
    /**
     * Carries this binding as its listener and source id 1, the id that _internalCallbackOnClick
     * receives.
     */
    private val mCallback1 = ClickCallback(this, 1)

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    init {
        root.setTag(null)
        mboundView1.setTag(null)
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
        // Each known id is stored; any other id returns false, so the caller can tell it was not
        // handled.
        when (variableId) {
            BR.page -> setPage(variable as PregMoveListFragment?)
            BR.viewModel -> setViewModel(variable as PregMoveListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PregMoveListFragment?) {
        // No rebind is needed, because the click handler reads mPage when the click happens, so a
        // page set after the first pass still gets the click.
        mPage = page
    }

    override fun setViewModel(viewModel: PregMoveListViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if (dirtyFlags and 0x1L != 0L) {
            ViewStyler.setOnClick(mboundView1, mCallback1)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // With no page set, a click does nothing.
        mPage?.onClickBack()
    }
}
