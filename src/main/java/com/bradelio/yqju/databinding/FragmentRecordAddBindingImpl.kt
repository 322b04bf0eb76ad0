/*
 * Binds the record-add layout to a RecordAddFragment page and a RecordAddViewModel, using a
 * bitmask of pending changes that executeBindings consumes. Setters and the LiveData observer only
 * set dirty bits and request a rebind. executeBindings then reads the flags once and does three
 * things: it rebuilds the click listeners when the page changed, re-reads the date LiveData when
 * the view model or its value changed, and applies fixed corner radii only on a full rebind. Four
 * small listener classes hold the current page and open the save, date, cancel or project actions.
 * The back row routes through ClickCallback to the page's onClickBack.
 */
package com.bradelio.yqju.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewStyler
import callback.ClickCallback
import com.ahzy.base.arch.BaseFragment
import com.ahzy.common.util.SwitchUtil
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.Project
import com.bradelio.yqju.module.tab2.record.RecordAddDateDialogInit
import com.bradelio.yqju.module.tab2.record.RecordAddFragment
import com.bradelio.yqju.module.tab2.record.RecordAddProjectDialogInit
import com.bradelio.yqju.module.tab2.record.RecordAddRewardDialogInit
import com.bradelio.yqju.module.tab2.record.RecordAddViewModel
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class FragmentRecordAddBindingImpl : FragmentRecordAddBinding, ClickCallback.Listener {

    /**
     * The single ClickCallback, with source id 1, attached to mboundView14 on a full rebind; its
     * clicks arrive in _internalCallbackOnClick.
     */
    private val mCallback9: View.OnClickListener?
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: LinearLayout
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: TextView
    private val mboundView6: LinearLayout
    private val mboundView8: LinearLayout

    /**
     * Listener instances are cached in these fields and reused on every rebind; only their page
     * reference is swapped through setValue.
     */
    private var mPageOnClickCancalAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickDataAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickSelectProjectAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    // 0x1: view model data, 0x2: page, 0x4: view model, 0x8: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * Public entry point: mapBindings walks root and fills 19 slots, with indices 15 to 18 found
     * by id through sViewsWithIds, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent, root, 19,
            sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * Casts each slot to its expected view type; the 1 passed to super is the count of observed
     * local fields, matching the single LiveData registered at slot 0.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1, bindings[15] as EditText, bindings[5] as TextView,
        bindings[7] as TextView, bindings[9] as EditText, bindings[17] as EditText,
        bindings[18] as RecyclerView, bindings[16] as RecyclerView
    ) {
        // Each held view has its tag reset to null once it is stored in a field.
        edit2.setTag(null)
        edit3.setTag(null)
        edit4.setTag(null)


        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)

        mboundView1 = bindings[1] as LinearLayout
        mboundView1.setTag(null)

        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)

        mboundView11 = bindings[11] as LinearLayout
        mboundView11.setTag(null)

        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)

        mboundView13 = bindings[13] as TextView
        mboundView13.setTag(null)

        mboundView14 = bindings[14] as LinearLayout
        mboundView14.setTag(null)

        mboundView2 = bindings[2] as LinearLayout
        mboundView2.setTag(null)

        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)

        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)

        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)

        mboundView8 = bindings[8] as LinearLayout
        mboundView8.setTag(null)

        // setRootTag ties the root view to this binding before the callback is created and the
        // first invalidation is requested.
        setRootTag(root)
        mCallback9 = ClickCallback(this, 1)
        // invalidateAll replaces the initial -1 with 8, so the first executeBindings takes the
        // full-rebind path, which also satisfies the page and view-model masks 0xa and 0xd.
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, because 8 alone already matches every branch mask in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including the all-ones -1 held before the constructor's
            // invalidateAll runs.
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        var variableSet = true
        // 17 and 23 are the page and viewModel ids also passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled.
        if (17 == variableId) {
            setPage(variable as RecordAddFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as RecordAddViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2. In executeBindings, 0x2 & 0xa is nonzero, so the listeners are rebuilt, while
     * 0x2 & 0xd is zero, so the date text is left alone.
     */
    override fun setPage(Page: RecordAddFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Sets bit 0x4, which only mask 0xd catches, so the LiveData is re-registered and its value
     * re-read while the click listeners are untouched.
     */
    override fun setViewModel(ViewModel: RecordAddViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the LiveData registered in executeBindings; any other id returns false.
        when (localFieldId) {
            0 -> return onChangeViewModelOData(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOData(ViewModelOData: MutableLiveData<String>?, fieldId: Int): Boolean {
        // fieldId 0 means the observed object itself changed; returning true makes the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * sourceId is not checked because mCallback9, with id 1, is the only ClickCallback here; with
     * no page set the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val RecordAddFragment: BaseFragment? = mPage
        // Page != null
        if ((RecordAddFragment != null)) {


            RecordAddFragment.onClickBack()
        }
    }


    override fun executeBindings() {
        var mDirtyFlags: Long = 0
        var OData: String? = null
        var pageOnClickData: OnClickListenerImpl1? = null
        var pageOnClickSelectProject: OnClickListenerImpl3? = null
        var pageOnClickSave: OnClickListenerImpl? = null
        var pageOnClickCancal: OnClickListenerImpl2? = null
        var ViewModelOData: LiveData<String>? = null
        // The flags are copied and cleared under the same lock the setters use, so a change
        // arriving during this pass sets fresh bits and leads to another rebind instead of being
        // lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // Runs on a full rebind or a page change. When page is null the locals stay null, and the
        // later setOnClick calls receive null listeners.
        if ((mDirtyFlags and 0xaL) != 0L && page != null) {

            pageOnClickSave = mPageOnClickSaveAndroidViewViewOnClickListener
            if (pageOnClickSave == null) {
                pageOnClickSave = OnClickListenerImpl()
                mPageOnClickSaveAndroidViewViewOnClickListener = pageOnClickSave
            }


            // setValue returns null only for a null page, which this branch excludes, so the
            // cached instance comes back.
            pageOnClickSave =
                pageOnClickSave.setValue(page)

            pageOnClickData = mPageOnClickDataAndroidViewViewOnClickListener
            if (pageOnClickData == null) {
                pageOnClickData = OnClickListenerImpl1()
                mPageOnClickDataAndroidViewViewOnClickListener = pageOnClickData
            }


            pageOnClickData =
                pageOnClickData.setValue(page)

            pageOnClickCancal = mPageOnClickCancalAndroidViewViewOnClickListener
            if (pageOnClickCancal == null) {
                pageOnClickCancal = OnClickListenerImpl2()
                mPageOnClickCancalAndroidViewViewOnClickListener = pageOnClickCancal
            }


            pageOnClickCancal =
                pageOnClickCancal.setValue(page)

            pageOnClickSelectProject = mPageOnClickSelectProjectAndroidViewViewOnClickListener
            if (pageOnClickSelectProject == null) {
                pageOnClickSelectProject = OnClickListenerImpl3()
                mPageOnClickSelectProjectAndroidViewViewOnClickListener = pageOnClickSelectProject
            }


            pageOnClickSelectProject =
                pageOnClickSelectProject.setValue(page)
        }
        // Mask 0xd = 0x8 | 0x4 | 0x1, which covers a full rebind, a new view model, or a change in
        // its date LiveData.
        if ((mDirtyFlags and 0xdL) != 0L) {

            if (viewModel != null) {
                ViewModelOData = viewModel.checkDateLiveData
            }
            // Called even when the view model is null, so slot 0 is pointed at null rather than
            // keeping an old view model's LiveData.
            updateLiveDataRegistration(0, ViewModelOData)
            if (ViewModelOData != null) {
                OData = ViewModelOData.value
            }
        }
        // The radii and the back click are fixed values, so they are set only on a full rebind.
        if ((mDirtyFlags and 0x8L) != 0L) {

            ViewStyler.setRadius(this.edit2, 4f)
            ViewStyler.setRadius(this.edit3, 4f)
            ViewStyler.setRadius(this.edit4, 4f)
            ViewStyler.setRadius(this.mboundView1, 8f)
            ViewStyler.setRadius(this.mboundView10, 8f)
            ViewStyler.setRadius(this.mboundView11, 12f)
            ViewStyler.setOnClick(this.mboundView14, this.mCallback9)
            ViewStyler.setRadius(this.mboundView2, 12f)
            ViewStyler.setRadius(this.mboundView3, 8f)
            ViewStyler.setRadius(this.mboundView6, 8f)
            ViewStyler.setRadius(this.mboundView8, 8f)
        }
        if ((mDirtyFlags and 0xaL) != 0L) {

            ViewStyler.setOnClick(this.edit3, pageOnClickData)
            ViewStyler.setOnClick(this.mboundView12, pageOnClickSave)
            ViewStyler.setOnClick(this.mboundView13, pageOnClickCancal)
            ViewStyler.setOnClick(this.mboundView4, pageOnClickSelectProject)
        }
        if ((mDirtyFlags and 0xdL) != 0L) {

            // OData stays null when there is no view model or LiveData, and that null is passed to
            // setText.
            TextViewBindingAdapter.setText(this.edit3, OData)
        }
    }

    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        private var value: RecordAddFragment? = null

        fun setValue(value: RecordAddFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Uses the page last passed to setValue from executeBindings.
            val fragment = value!!
            // with the "pregdata_reward" switch on, saving goes through a dialog first
            if (SwitchUtil.isOpen("pregdata_reward")) {
                val dialog: BaseDialog = bindDialog(RecordAddRewardDialogInit(fragment))
                val activity = fragment.requireActivity()
                dialog.show(activity)
            } else {
                // With the switch closed, the record is saved directly without a dialog.
                fragment.saveRecords()
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: RecordAddFragment? = null

        fun setValue(value: RecordAddFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            // Bound to edit3's click; shows a bottom sheet built by RecordAddDateDialogInit over
            // the fragment's activity.
            val dialog: BaseBottomSheetDialog = bottomDialog(RecordAddDateDialogInit(fragment))
            val activity = fragment.requireActivity()
            dialog.show(activity)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: RecordAddFragment? = null

        fun setValue(value: RecordAddFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // The safe call skips finish when the fragment has no activity.
            value!!.activity?.finish()
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: RecordAddFragment? = null

        fun setValue(value: RecordAddFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val fragment = value!!
            // The view model's projects are submitted to projectAdapter before the bottom sheet is
            // built and shown.
            val projects: ArrayList<Project> = fragment.getViewModel().projects
            fragment.projectAdapter.submitList(projects)
            val dialog: BaseBottomSheetDialog = bottomDialog(RecordAddProjectDialogInit(fragment))
            val activity = fragment.requireActivity()
            dialog.show(activity)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps four view ids to binding slots 15 to 18, which mapBindings fills by id lookup.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.edit1, 15)
            sViewsWithIds.put(R.id.save_recycler_view, 16)
            sViewsWithIds.put(R.id.edit_view3, 17)
            sViewsWithIds.put(R.id.recycler_view, 18)
        }
    }
}
