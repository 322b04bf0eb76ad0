/*
 * Binds a record-detail layout to a RecordDetailFragment page and a RecordDetailViewModel. It
 * applies corner radii, click handlers and the view model's checkDate text to views found by index
 * in a 19-slot array. Setters and LiveData changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and touches just the
 * views each set bit affects. Four small listener classes hold the page and forward clicks to its
 * handlers, while the back click goes through a ClickCallback into _internalCallbackOnClick.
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
import com.ahzy.base.arch.BaseFragment
import com.bradelio.yqju.module.tab2.record.RecordDetailFragment
import com.bradelio.yqju.module.tab2.record.RecordDetailViewModel
import adapter.ViewStyler
import callback.ClickCallback

/**
 * The 1 is the count of observable local fields; only slot 0, checkDate, is used. Array indices
 * 15, 5, 7, 9, 17, 18 and 16 become the superclass's view fields in that order, so their casts
 * must match the superclass parameters.
 */
class FragmentRecordDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRecordDetailBinding(
    bindingComponent,
    root,
    1,
    bindings[15] as EditText,
    bindings[5] as EditText,
    bindings[7] as TextView,
    bindings[9] as EditText,
    bindings[17] as EditText,
    bindings[18] as RecyclerView,
    bindings[16] as RecyclerView
), ClickCallback.Listener {

    /**
     * mapBindings walks root into a 19-slot array, indices 0 to 18, placing tagged views and those
     * listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Listeners for the page's handlers are cached here. executeBindings creates each on first use
     * and re-points it at the current page on later passes.
     */
    private var mPageOnClickCancalAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickDataAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickSaveAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickSelectProjectAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    /**
     * Dirty bits: 1 means the view model's checkDate value changed, 2 means a new page, 4 means a
     * new view model, and 8 means a full rebind. invalidateAll() replaces this starting value before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Each view sits at the array index in its name and is held only to receive bindings.
     */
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
     * Set once in init. It reads mPage only when clicked, so it keeps working after the page
     * changes.
     */
    private val mCallback3: View.OnClickListener?

    init {
        // The tags only served to locate views in mapBindings, so they are cleared once each view
        // is held; edit2 to edit4 are superclass fields.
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
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root)
        // Source id 1 is passed along, but _internalCallbackOnClick ignores it, since this is the
        // only callback.
        mCallback3 = ClickCallback(this, 1)
        // Sets bit 8 so the first executeBindings applies every binding.
        invalidateAll()
    }

    /**
     * With no page the click does nothing. mPage is read as BaseFragment, so onClickBack comes
     * from that base type.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        val page: BaseFragment? = mPage
        if (page != null) {
            page.onClickBack()
        }
    }

    public override fun executeBindings() {
        // Flags are read and zeroed in one locked step. A setter running during binding then adds
        // bits for the next pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page: RecordDetailFragment? = mPage
        val viewModel: RecordDetailViewModel? = mViewModel
        // Mask 10 is bits 2 and 8: a new page or a full rebind. For example, setPage alone gives
        // flags 2: 2 and 10 is 2, so the listeners are rebuilt, while 2 and 13 is 0, so edit3's
        // text and the radii stay untouched.
        val dirtyFlags2: Long = dirtyFlags and 10L
        var javaLangStringMViewModelOData: String? = null
        val pageonclicksaveandroidviewviewonclicklistenerinstance: OnClickListenerImpl?
        val pageonclickdataandroidviewviewonclicklistenerinstance: OnClickListenerImpl1?
        val pageonclickcancalandroidviewviewonclicklistenerinstance: OnClickListenerImpl2?
        val pageonclickselectprojectandroidviewviewonclicklistenerinstance: OnClickListenerImpl3?
        if (dirtyFlags2 != 0L && page != null) {
            // setValue re-points the reused listener at the current page and returns it.
            var saveListener = mPageOnClickSaveAndroidViewViewOnClickListener
            if (saveListener == null) {
                saveListener = OnClickListenerImpl()
                mPageOnClickSaveAndroidViewViewOnClickListener = saveListener
            }
            pageonclicksaveandroidviewviewonclicklistenerinstance = saveListener.setValue(page)
            var dataListener = mPageOnClickDataAndroidViewViewOnClickListener
            if (dataListener == null) {
                dataListener = OnClickListenerImpl1()
                mPageOnClickDataAndroidViewViewOnClickListener = dataListener
            }
            pageonclickdataandroidviewviewonclicklistenerinstance = dataListener.setValue(page)
            var cancalListener = mPageOnClickCancalAndroidViewViewOnClickListener
            if (cancalListener == null) {
                cancalListener = OnClickListenerImpl2()
                mPageOnClickCancalAndroidViewViewOnClickListener = cancalListener
            }
            pageonclickcancalandroidviewviewonclicklistenerinstance = cancalListener.setValue(page)
            var selectProjectListener = mPageOnClickSelectProjectAndroidViewViewOnClickListener
            if (selectProjectListener == null) {
                selectProjectListener = OnClickListenerImpl3()
                mPageOnClickSelectProjectAndroidViewViewOnClickListener = selectProjectListener
            }
            pageonclickselectprojectandroidviewviewonclicklistenerinstance = selectProjectListener.setValue(page)
        } else {
            // Without a page all four handlers are null, and those nulls are what reach
            // ViewStyler.setOnClick below.
            pageonclickselectprojectandroidviewviewonclicklistenerinstance = null
            pageonclicksaveandroidviewviewonclicklistenerinstance = null
            pageonclickdataandroidviewviewonclicklistenerinstance = null
            pageonclickcancalandroidviewviewonclicklistenerinstance = null
        }
        // The mask 13 is bits 1, 4 and 8. A new checkDate value, a new view model or a full
        // rebind each re-read the text shown in edit3.
        val dirtyFlags3: Long = dirtyFlags and 13L
        if (dirtyFlags3 != 0L) {
            val data: LiveData<String>? = viewModel?.checkDate
            // Registers data as local field 0, replacing any earlier LiveData, so its later
            // changes reach onFieldChange. A null viewModel or checkDate leaves the text null.
            updateLiveDataRegistration(0, data)
            if (data != null) {
                javaLangStringMViewModelOData = data.value
            }
        }
        // Radii and the back-click callback depend on no variable, so only a full rebind applies
        // them.
        if ((dirtyFlags and 8L) != 0L) {
            ViewStyler.setRadius(edit2, 4.0f)
            ViewStyler.setRadius(edit3, 4.0f)
            ViewStyler.setRadius(edit4, 4.0f)
            ViewStyler.setRadius(mboundView1, 8.0f)
            ViewStyler.setRadius(mboundView10, 8.0f)
            ViewStyler.setRadius(mboundView11, 12.0f)
            ViewStyler.setOnClick(mboundView14, mCallback3)
            ViewStyler.setRadius(mboundView2, 12.0f)
            ViewStyler.setRadius(mboundView3, 8.0f)
            ViewStyler.setRadius(mboundView6, 8.0f)
            ViewStyler.setRadius(mboundView8, 8.0f)
        }
        if (dirtyFlags3 != 0L) {
            // A lone setViewModel gives flags 4: 4 and 13 is 4, so the text is set, but 4 and 10
            // is 0, so the click handlers stay as they were.
            TextViewBindingAdapter.setText(edit3, javaLangStringMViewModelOData)
        }
        if (dirtyFlags2 != 0L) {
            // edit3 both shows checkDate and opens the page's data handler on click.
            ViewStyler.setOnClick(edit3, pageonclickdataandroidviewviewonclicklistenerinstance)
            ViewStyler.setOnClick(mboundView12, pageonclicksaveandroidviewviewonclicklistenerinstance)
            ViewStyler.setOnClick(mboundView13, pageonclickcancalandroidviewviewonclicklistenerinstance)
            ViewStyler.setOnClick(mboundView4, pageonclickselectprojectandroidviewviewonclicklistenerinstance)
        }
    }

    /**
     * Only fieldId 0 marks checkDate as dirty (bit 1). Other ids return false, so they request no
     * rebind.
     */
    private fun onChangeViewModelOData(data: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * True while any bit is set, including the starting -1 and the 8 from invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigns 8 rather than OR-ing, dropping pending bits. Nothing is lost, because 8 passes the
     * 10 and 13 masks and the bit-8 block in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8.toLong()
        }
        requestRebind()
    }

    /**
     * Only local field 0 is registered, so any other localFieldId returns false and triggers no
     * rebind.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOData(localFieldObj as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Bit 2 makes the next pass rebuild the four page listeners; id 17 is the one setVariable maps
     * to the page.
     */
    override fun setPage(page: RecordDetailFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * 17 selects the page and 23 the view model. A value of the wrong type throws
     * ClassCastException, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        if (17 == variableId) {
            setPage(variable as RecordDetailFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as RecordDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 4 makes the next pass re-read checkDate and re-register its observer, leaving the
     * listeners alone.
     */
    override fun setViewModel(viewModel: RecordDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Forwards clicks on mboundView4 to the page's onClickSelectProject.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: RecordDetailFragment? = null

        override fun onClick(view: View) {
            value!!.onClickSelectProject(view)
        }

        /**
         * Returning null for a null page lets the caller bind no listener in one expression.
         */
        fun setValue(value: RecordDetailFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Forwards clicks on mboundView13 to the page's onClickCancal.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: RecordDetailFragment? = null

        override fun onClick(view: View) {
            value!!.onClickCancal(view)
        }

        fun setValue(value: RecordDetailFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Forwards clicks on edit3 to the page's onClickData.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: RecordDetailFragment? = null

        override fun onClick(view: View) {
            value!!.onClickData(view)
        }

        fun setValue(value: RecordDetailFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Forwards clicks on mboundView12 to the page's onClickSave.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: RecordDetailFragment? = null

        override fun onClick(view: View) {
            value!!.onClickSave(view)
        }

        fun setValue(value: RecordDetailFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * No included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to array slots for views with no binding expression.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These fill slots 15 to 18, which the constructor passes to the superclass as
            // EditText and RecyclerView fields.
            sViewsWithIds.put(2131362290, 15)
            sViewsWithIds.put(2131363294, 16)
            sViewsWithIds.put(2131362298, 17)
            sViewsWithIds.put(2131363268, 18)
        }
    }
}
