/*
 * Keeps a bar of four tab labels, each with an indicator image, in step with the view model's
 * selectedTab LiveData, and wires their clicks to a PackTabFragment. setPage, setViewModel,
 * LiveData changes and invalidateAll each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and redoes only the view updates whose masks
 * they hit. Tab clicks go through small reusable listener classes that hold the fragment, write a
 * tab index into selectedTab and move the ViewPager to the same page, which in turn triggers the
 * recolouring pass. A callback on one view calls the fragment's onClickBack, and another image
 * opens a bottom sheet dialog.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import callback.ClickCallback
import com.ahzy.base.arch.BaseFragment
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab2.pack.BottomDialogSetup
import com.bradelio.yqju.module.tab2.pack.PackTabFragment
import com.bradelio.yqju.module.tab2.pack.PackTabViewModel
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.BaseBottomSheetDialog
import adapter.ViewStyler
import viewstate.ViewStateAdapters

/**
 * The 1 passed to the base class is the number of observed fields, here only selectedTab.
 */
open class FragmentPackTabBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentPackTabBinding(component, view, 1, bindings[1] as LinearLayout?, bindings[12] as ViewPager?), ClickCallback.Listener {
    /**
     * Bits: 0x1 selectedTab value, 0x2 page, 0x4 view model, 0x8 everything. Starting at -1 makes
     * hasPendingBindings true before the first pass.
     */
    private var mDirtyFlags = -1L
    /**
     * Listener instances are created on the first pass that has a non-null page and are reused
     * afterwards, so later passes only swap the fragment they hold instead of allocating new
     * objects.
     */
    private var mPageOnclickTab1AndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnclickTab3AndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnclickTab2AndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnclickTab4AndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    // views
    private val mboundView0: FrameLayout
    /**
     * The text views at 2, 4, 6 and 8 are the tab labels, and the images at 3, 5, 7 and 9 are
     * their indicators, each visible only while its tab is selected.
     */
    private val mboundView10: LinearLayout
    private val mboundView11: ImageView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: ImageView
    private val mboundView8: TextView
    private val mboundView9: ImageView

    // listeners
    private val mCallback7: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds))

    /**
     * Bit 0x2 falls only in mask 0xa, so changing the page re-attaches the click listeners but
     * leaves the tab colours alone.
     */
    override fun setPage(page: PackTabFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x4 falls only in mask 0xd, so a new view model re-registers the selectedTab LiveData
     * and recolours the tabs, but the click listeners are not rebuilt.
     */
    override fun setViewModel(viewModel: PackTabViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Any set bit, including the -1 start value and the 0x8 from invalidateAll, means a pass is
     * still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigning 0x8 instead of OR-ing is enough because 0x8 lies inside both 0xa and 0xd, so every
     * block in executeBindings runs; for example 0x8 and 0xa gives 0x8, which is not zero.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the selectedTab LiveData registered in executeBindings; any other id is not
     * observed here and reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOTabIndex(`object` as MutableLiveData<Int?>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 0x1; returning true tells the base class a rebind is needed, while
     * false for any other id leaves the views as they are.
     */
    private fun onChangeViewModelOTabIndex(ViewModelOTabIndex: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Ids 17 and 23 route to setPage and setViewModel; any other id returns false so the caller
     * knows this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(variable as PackTabFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as PackTabViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The flags are copied and the field cleared under the lock, so a change that arrives while
     * this pass runs sets fresh bits and requests another pass instead of being lost.
     */
    public override fun executeBindings() {
        var viewModelOTabIndexInt0Boolean = false
        var viewModelOTabIndexInt1Boolean = false
        var viewModelOTabIndexInt2Boolean = false
        var viewModelOTabIndexInt3Boolean = false
        var viewModelOTabIndexInt0StringColor: String? = null
        var viewModelOTabIndexInt1StringColor: String? = null
        var viewModelOTabIndexInt2StringColor: String? = null
        var viewModelOTabIndexInt3StringColor: String? = null
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnclickTab1AndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnclickTab3AndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnclickTab2AndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnclickTab4AndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickAddAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        // Mask 0xa is page (0x2) or full (0x8). With a null page this block is skipped, the locals
        // stay null, and the later setOnClick calls give the tab and add views null listeners.
        if (dirtyFlags and 0xaL != 0L && page != null) {
            // read page.onclickTab1AndroidViewView
            var tab1Listener = mPageOnclickTab1AndroidViewViewOnClickListener
            if (tab1Listener == null) {
                tab1Listener = OnClickListenerImpl()
                mPageOnclickTab1AndroidViewViewOnClickListener = tab1Listener
            }
            pageOnclickTab1AndroidViewViewOnClickListener = tab1Listener.setValue(page)
            // read page.onclickTab3AndroidViewView
            var tab3Listener = mPageOnclickTab3AndroidViewViewOnClickListener
            if (tab3Listener == null) {
                tab3Listener = OnClickListenerImpl1()
                mPageOnclickTab3AndroidViewViewOnClickListener = tab3Listener
            }
            pageOnclickTab3AndroidViewViewOnClickListener = tab3Listener.setValue(page)
            // read page.onclickTab2AndroidViewView
            var tab2Listener = mPageOnclickTab2AndroidViewViewOnClickListener
            if (tab2Listener == null) {
                tab2Listener = OnClickListenerImpl2()
                mPageOnclickTab2AndroidViewViewOnClickListener = tab2Listener
            }
            pageOnclickTab2AndroidViewViewOnClickListener = tab2Listener.setValue(page)
            // read page.onclickTab4AndroidViewView
            var tab4Listener = mPageOnclickTab4AndroidViewViewOnClickListener
            if (tab4Listener == null) {
                tab4Listener = OnClickListenerImpl3()
                mPageOnclickTab4AndroidViewViewOnClickListener = tab4Listener
            }
            pageOnclickTab4AndroidViewViewOnClickListener = tab4Listener.setValue(page)
            // read page.onClickAddAndroidViewView
            var addListener = mPageOnClickAddAndroidViewViewOnClickListener
            if (addListener == null) {
                addListener = OnClickListenerImpl4()
                mPageOnClickAddAndroidViewViewOnClickListener = addListener
            }
            pageOnClickAddAndroidViewViewOnClickListener = addListener.setValue(page)
        }
        // Mask 0xd covers a selectedTab change (0x1), setViewModel (0x4) and full invalidation
        // (0x8).
        if (dirtyFlags and 0xdL != 0L) {
            // read viewModel.getSelectedTab()
            val viewModelOTabIndex = viewModel?.selectedTab
            // Registering the current LiveData under local id 0 routes its later value changes to
            // onFieldChange; with a null view model null is registered in its place.
            updateLiveDataRegistration(0, viewModelOTabIndex)
            // read viewModel.getSelectedTab().getValue()
            val viewModelOTabIndexInt = ViewDataBinding.safeUnbox(viewModelOTabIndex?.value)
            // safeUnbox turns a missing value into 0, so a null view model or an unset selectedTab
            // highlights the first tab. For a value of 2 only the third flag is true, so the third
            // label gets the highlight colour and shows its indicator. A value outside 0 to 3
            // leaves every tab grey with no indicator shown.
            viewModelOTabIndexInt1Boolean = viewModelOTabIndexInt == 1
            viewModelOTabIndexInt3Boolean = viewModelOTabIndexInt == 3
            viewModelOTabIndexInt2Boolean = viewModelOTabIndexInt == 2
            viewModelOTabIndexInt0Boolean = viewModelOTabIndexInt == 0
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (viewModelOTabIndexInt1Boolean) {
                    dirtyFlags or 0x20L
                } else {
                    dirtyFlags or 0x10L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (viewModelOTabIndexInt3Boolean) {
                    dirtyFlags or 0x200L
                } else {
                    dirtyFlags or 0x100L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (viewModelOTabIndexInt2Boolean) {
                    dirtyFlags or 0x800L
                } else {
                    dirtyFlags or 0x400L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                dirtyFlags = if (viewModelOTabIndexInt0Boolean) {
                    dirtyFlags or 0x80L
                } else {
                    dirtyFlags or 0x40L
                }
            }
            // selected tab text is highlighted, the others are grey
            viewModelOTabIndexInt3StringColor = if (viewModelOTabIndexInt3Boolean) "#FFEF6898" else "#FF555555"
            // The four colour strings pair one to one with the four booleans, so adding a tab
            // means adding both a boolean and a colour here and in the block that applies them.
            viewModelOTabIndexInt2StringColor = if (viewModelOTabIndexInt2Boolean) "#FFEF6898" else "#FF555555"
            viewModelOTabIndexInt0StringColor = if (viewModelOTabIndexInt0Boolean) "#FFEF6898" else "#FF555555"
            viewModelOTabIndexInt1StringColor = if (viewModelOTabIndexInt1Boolean) "#FFEF6898" else "#FF555555"
        }
        // The radii and the back callback depend on nothing that changes, so they are applied only
        // on a full pass, such as the first one requested from the init block.
        if (dirtyFlags and 0x8L != 0L) {
            // api target 1
            ViewStyler.setOnClick(mboundView10, mCallback7)
            ViewStyler.setRadius(mboundView2, 8.0f)
            ViewStyler.setRadius(mboundView4, 8.0f)
            ViewStyler.setRadius(mboundView6, 8.0f)
            ViewStyler.setRadius(mboundView8, 8.0f)
            ViewStyler.setRadius(tabLayout, 12.0f)
        }
        // Listeners are applied under the same mask they were built under, so each view gets
        // either the current fragment's listener or null.
        if (dirtyFlags and 0xaL != 0L) {
            ViewStyler.setOnClick(mboundView11, pageOnClickAddAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView2, pageOnclickTab1AndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView4, pageOnclickTab2AndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView6, pageOnclickTab3AndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView8, pageOnclickTab4AndroidViewViewOnClickListener)
        }
        // mboundView2, 4, 6 and 8 take indices 0 to 3 in that order, matching the indices the
        // listeners write, so clicking a label also highlights that label.
        if (dirtyFlags and 0xdL != 0L) {
            // api target 1
            ViewStateAdapters.setTextColor(mboundView2, viewModelOTabIndexInt0StringColor)
            ViewStateAdapters.setVisible(mboundView3, viewModelOTabIndexInt0Boolean)
            ViewStateAdapters.setTextColor(mboundView4, viewModelOTabIndexInt1StringColor)
            ViewStateAdapters.setVisible(mboundView5, viewModelOTabIndexInt1Boolean)
            ViewStateAdapters.setTextColor(mboundView6, viewModelOTabIndexInt2StringColor)
            ViewStateAdapters.setVisible(mboundView7, viewModelOTabIndexInt2Boolean)
            ViewStateAdapters.setTextColor(mboundView8, viewModelOTabIndexInt3StringColor)
            ViewStateAdapters.setVisible(mboundView9, viewModelOTabIndexInt3Boolean)
        }
    }

    /**
     * Each listener class carries one fixed tab index. setValue stores the fragment and returns
     * null for a null fragment, so the view then gets no listener. onClick needs a stored
     * fragment, because the !! throws otherwise.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PackTabFragment? = null

        fun setValue(value: PackTabFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = value!!
            // Setting selectedTab first makes the rebind highlight this tab. The pager is then
            // moved to the same index so the two stay in step.
            value.viewModel.selectedTab.value = 0
            (value.binding as FragmentPackTabBinding).viewPager.setCurrentItem(0)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PackTabFragment? = null

        fun setValue(value: PackTabFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = value!!
            // The listener cached as tab 3 writes index 2, which matches the third label,
            // mboundView6.
            value.viewModel.selectedTab.value = 2
            (value.binding as FragmentPackTabBinding).viewPager.setCurrentItem(2)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: PackTabFragment? = null

        fun setValue(value: PackTabFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = value!!
            // The listener cached as tab 2 writes index 1, which matches the second label,
            // mboundView4.
            value.viewModel.selectedTab.value = 1
            (value.binding as FragmentPackTabBinding).viewPager.setCurrentItem(1)
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: PackTabFragment? = null

        fun setValue(value: PackTabFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = value!!
            // Index 3 belongs to the fourth label, mboundView8, the last index the selectedTab
            // flags cover.
            value.viewModel.selectedTab.value = 3
            (value.binding as FragmentPackTabBinding).viewPager.setCurrentItem(3)
        }
    }

    /**
     * Bound to mboundView11, this listener opens a bottom sheet built from BottomDialogSetup for
     * the stored fragment instead of changing tabs.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: PackTabFragment? = null

        fun setValue(value: PackTabFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(view: View) {
            val value = value!!
            val dialog: BaseBottomSheetDialog = bottomDialog(BottomDialogSetup(value))
            // requireActivity throws if the fragment is not attached, so the dialog can only be
            // shown while the fragment has a host activity.
            val activity: FragmentActivity = value.requireActivity()
            dialog.show(activity)
        }
    }

    /**
     * sourceId is not checked, since mCallback7, built with id 1, is the only callback created
     * here. mPage is read at click time, so the callback stays current across setPage calls
     * without the view being rebound.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // page
        val page: BaseFragment? = mPage
        // page != null
        val javaLangObjectNull = page != null

        // A null page makes the click do nothing instead of failing.
        if (javaLangObjectNull) {
            page!!.onClickBack()
        }
    }

    /**
     * sIncludes being null means no included bound layouts. sViewsWithIds lists views found by id
     * instead of by tag, here only the pager at index 12 of the 13 slots.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_pager, 12)
        }
    }

    /**
     * Each tagged view is taken from the mapped array, and its tag is cleared once mapping is
     * done. bindings[1] and bindings[12] already went to the base class as tabLayout and
     * viewPager. mCallback7 must be set before invalidateAll, because the full pass it requests
     * attaches that callback.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as ImageView
        mboundView11.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as ImageView
        mboundView7.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as ImageView
        mboundView9.setTag(null)
        tabLayout.setTag(null)
        setRootTag(view)
        // listeners
        mCallback7 = ClickCallback(this, 1)
        invalidateAll()
    }
}
