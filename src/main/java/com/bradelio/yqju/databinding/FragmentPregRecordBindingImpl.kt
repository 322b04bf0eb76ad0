/*
 * Binds a record page and its view model to a small layout: a back control, an add button that
 * opens RecordAddFragment, and a RecyclerView passed to the superclass. setPage marks bit 0x1 and
 * invalidateAll marks bit 0x4. executeBindings takes and clears these bits, attaches the cached
 * page listener when either bit is set, and applies the back callback and corner radius only on a
 * full rebind. No LiveData is observed, so only these two calls lead to a rebind.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab2.record.PregRecordFragment
import com.bradelio.yqju.module.tab2.record.PregRecordViewModel
import com.bradelio.yqju.module.tab2.record.RecordAddFragment
import adapter.ViewStyler

/**
 * Reads slot 3 (record_view) as the RecyclerView. The 0 is the observed-field count, which matches
 * onFieldChange always returning false.
 */
class FragmentPregRecordBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentPregRecordBinding(component, view, 0, os[3] as RecyclerView), ClickCallback.Listener {
    private var mPageOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bits: 0x1 page, 0x4 full rebind; bit 0x2 is never set here.
     */
    private var mDirtyFlags: Long
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mCallback1: View.OnClickListener?
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 4,
            sIncludes, sViewsWithIds
        )
    ) {
    }

    init {
        mDirtyFlags = -1
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as LinearLayout
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        setRootTag(view)
        // listeners
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Sets 0x4 alone; both masks in executeBindings, 0x4 and 0x5, include it, so every view is
     * refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(variable as PregRecordFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as PregRecordViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: PregRecordFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
     * never reads it.
     */
    override fun setViewModel(ViewModel: PregRecordViewModel?) {
        mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Example: setPage with a page gives flags 0x1, which matches 0x5, so the cached listener is
     * pointed at the page and attached to mboundView2, while the 0x4 block is skipped. With a null
     * page, the listener stays null and is detached.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var Page = mPage
        var mPageOnClickaddAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        if (dirtyFlags and 0x5L != 0L) {

            if (Page != null) {
                // reuse the cached listener, bound to the current page
                mPageOnClickaddAndroidViewViewOnClickListener =
                    mPageOnClickAddAndroidViewViewOnClickListener
                if (mPageOnClickaddAndroidViewViewOnClickListener == null) {
                    mPageOnClickaddAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickAddAndroidViewViewOnClickListener =
                        mPageOnClickaddAndroidViewViewOnClickListener
                }
                mPageOnClickaddAndroidViewViewOnClickListener =
                    mPageOnClickaddAndroidViewViewOnClickListener!!.setValue(Page)
            }
        }
        // static setup, applied only on a full rebind
        if (dirtyFlags and 0x4L != 0L) {
            ViewStyler.setOnClick(mboundView1, mCallback1)
            ViewStyler.setRadius(mboundView2, 6.0f)
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewStyler.setOnClick(mboundView2, mPageOnClickaddAndroidViewViewOnClickListener)
        }
    }

    /**
     * Ignores sourceId, since mCallback1 with id 1 is the only ClickCallback here; it does nothing
     * without a page.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val Page = mPage
        if (Page != null) {
            Page.onClickBack()
        }
    }

    /**
     * Opens RecordAddFragment from the page's activity. setValue returns null for a null page, so
     * the binding detaches the listener; requireActivity throws if the fragment is not attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PregRecordFragment? = null
        fun setValue(value: PregRecordFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(RecordAddFragment::class.java)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.record_view, 3)
        }
    }
}
