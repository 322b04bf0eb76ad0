/*
 * Wires five buttons of fragment_tab2 to the page's handlers and binds nothing else. The
 * constructor maps six views by their binding tags, with the root in slot 0, clears those tags and
 * then requests a first bind. executeBindings attaches one ClickCallback to each button, and a tap
 * comes back through _internalCallbackOnClick carrying that callback's number. setPage and
 * setViewModel never mark anything dirty, so replacing the page needs no rebind.
 */
package com.bradelio.yqju.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import adapter.ViewStyler
import callback.ClickCallback
import com.bradelio.yqju.BR
import com.bradelio.yqju.module.tab2.Tab2Fragment
import com.bradelio.yqju.module.tab2.Tab2ViewModel

/**
 * fragment_tab2: each tool button (slots 1-5) calls its page handler through a ClickCallback,
 * which reads the page at click time; the page and view model are only kept.
 */
class FragmentTab2BindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentTab2Binding(component, root, 0), ClickCallback.Listener {
    /** 0x1 full rebind. */
    private var mDirtyFlags = -1L
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mboundView4 = bindings[4] as TextView
    private val mboundView5 = bindings[5] as TextView
    /**
     * The number given to each callback is the sourceId that _internalCallbackOnClick switches on,
     * so a tap on the button in slot 3 leads to onClickPack.
     */
    private val mCallback1 = ClickCallback(this, 1)
    private val mCallback2 = ClickCallback(this, 2)
    private val mCallback3 = ClickCallback(this, 3)
    private val mCallback4 = ClickCallback(this, 4)
    private val mCallback5 = ClickCallback(this, 5)

    /**
     * Six slots, with no included layouts and no id-only views, so mapBindings finds every view
     * through its binding tag.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null))

    init {
        root.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        setRootTag(root)
        // Replaces the -1 start value with the single full-rebind bit, so the first
        // executeBindings attaches the listeners.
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
        when (variableId) {
            BR.page -> setPage(variable as Tab2Fragment?)
            BR.viewModel -> setViewModel(variable as Tab2ViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: Tab2Fragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: Tab2ViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are read and cleared under the lock, so a request that arrives during a pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Only a full rebind sets this bit; no other bit exists, because the page and view model
        // setters never touch the flags.
        if (dirtyFlags and 0x1L != 0L) {
            ViewStyler.setOnClick(mboundView1, mCallback1)
            ViewStyler.setOnClick(mboundView2, mCallback2)
            ViewStyler.setOnClick(mboundView3, mCallback3)
            ViewStyler.setOnClick(mboundView4, mCallback4)
            ViewStyler.setOnClick(mboundView5, mCallback5)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A tap before setPage, or after the page was set to null, is dropped, and a sourceId
        // outside 1 to 5 also does nothing.
        val page = mPage ?: return
        when (sourceId) {
            1 -> page.onClickData()
            2 -> page.onClickMove()
            3 -> page.onClickPack()
            4 -> page.onClickRecord()
            5 -> page.onClickWeight()
        }
    }
}
