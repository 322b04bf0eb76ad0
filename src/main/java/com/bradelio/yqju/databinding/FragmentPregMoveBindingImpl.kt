/*
 * Connects a fragment page and a view model to a fixed set of views. Five LiveData values from the
 * view model become text and visibility. Page-bound listeners start a one-hour session, clear it,
 * or open a list screen. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Bit 0x80 marks a full rebind, which invalidateAll sets during construction;
 * it also applies static styling and attaches the two ClickCallback listeners that route to
 * _internalCallbackOnClick.
 */
package com.bradelio.yqju.databinding

import alpha.ViewAlpha
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import com.ahzy.base.util.IntentStarter
import com.bradelio.yqju.BR
import com.bradelio.yqju.R
import com.bradelio.yqju.module.tab2.movements.BindMovementDialog
import com.bradelio.yqju.module.tab2.movements.PregMoveFragment
import com.bradelio.yqju.module.tab2.movements.PregMoveListFragment
import com.bradelio.yqju.module.tab2.movements.PregMoveViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.rainy.dialog.BaseDialog
import adapter.ViewStyler
import visibility.ViewVisibility
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Receives the 14-slot view array from mapBindings, where slots 12 and 13 are the id-only views
 * passed to the superclass. The 5 is the count of observed LiveData fields, matching local ids 0
 * to 4 in onFieldChange.
 */
class FragmentPregMoveBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentPregMoveBinding(component, view, 5, os[13] as ImageView, os[12] as ImageView),
    ClickCallback.Listener {
    /**
     * These listener instances are cached across rebinds and re-pointed at the current page with
     * setValue, so a page change does not allocate new listeners.
     */
    private var mPageOnClickClearAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickStartAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickhesAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit layout: 0x1 oCurTime, 0x2 oIsStart, 0x4 oOverTime, 0x8 oclickTimes, 0x10 oUseableTimes,
     * 0x20 page, 0x40 view model, 0x80 full rebind. Every read and write of it goes through
     * synchronized(this).
     */
    private var mDirtyFlags: Long
    /**
     * Slots 0 to 11 of the mapped array, one field per bound view; each field name follows its
     * slot number.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundFrameLayout
    private val mboundView10: LinearLayout
    private val mboundView11: ImageView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Source id 2 (mCallback6, on mboundView11) and source id 1 (mCallback5, on mboundView10) both
     * dispatch to _internalCallbackOnClick.
     */
    private val mCallback6: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component, view, 14,
            sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * Clears each bound view's binding tag after mapping. The callbacks are created before
     * invalidateAll so that the first full rebind can attach them.
     */
    init {
        mDirtyFlags = -1
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as QMUIRoundFrameLayout
        mboundView1.setTag(null)
        mboundView10 = os[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView11 = os[11] as ImageView
        mboundView11.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = os[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = os[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = os[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = os[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = os[9] as TextView
        mboundView9.setTag(null)
        setRootTag(view)
        // listeners
        mCallback6 = ClickCallback(this, 2)
        mCallback5 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Replaces all bits with 0x80 alone; every mask tested in executeBindings includes 0x80, so
     * the next pass refreshes every view and every static setting.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    /**
     * Variable id 17 goes to setPage and id 23 goes to setViewModel. Any other id returns false,
     * telling the caller this layout has no such variable; a wrong object type for a known id
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(variable as PregMoveFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as PregMoveViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x20 so only the listener blocks (mask 0xa0) rerun; the LiveData blocks are skipped
     * because the 0xdf mask excludes 0x20.
     */
    override fun setPage(Page: PregMoveFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Sets 0x40, which every LiveData mask from 0xc1 to 0xd0 includes, so all five LiveData are
     * re-read and re-registered from the new view model; listeners are left untouched.
     */
    override fun setViewModel(ViewModel: PregMoveViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Marks only oCurTime's bit 0x1 when the LiveData reports a change with fieldId BR._all; any
     * other field id returns false and causes no rebind. The four handlers below follow the same
     * pattern, each with its own bit.
     */
    private fun onChangeViewModelOCurTime(
        ViewModelOCurTime: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelOclickTimes(
        ViewModelOclickTimes: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelOIsStart(
        ViewModelOIsStart: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelOOverTime(
        ViewModelOOverTime: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }


    private fun onChangeViewModelOUseableTimes(
        ViewModelOUseableTimes: MutableLiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 oCurTime,
     * 1 oIsStart, 2 oOverTime, 3 oclickTimes, 4 oUseableTimes. An unknown id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOCurTime(`object` as MutableLiveData<String?>?, fieldId)
            1 -> return onChangeViewModelOIsStart(`object` as MutableLiveData<Boolean?>?, fieldId)
            2 -> return onChangeViewModelOOverTime(`object` as MutableLiveData<String?>?, fieldId)
            3 -> return onChangeViewModelOclickTimes(`object` as MutableLiveData<Int?>?, fieldId)
            4 -> return onChangeViewModelOUseableTimes(
                `object` as MutableLiveData<Int?>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Takes and clears the dirty bits under the lock first, so changes arriving during the pass
     * set fresh bits for the next pass instead of being lost. Example: after only oclickTimes
     * changes, flags are 0x8; masks 0xdf and 0xc8 match, so only oclickTimes is re-read and
     * mboundView2 and mboundView7 get the new text.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mPage = this.mPage
        val viewModel = mViewModel
        var mPageOnClickclearAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var mPageOnClickstartAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var mPageOnClickhesAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // With a null page the three locals stay null, so the 0xa0 block below detaches the three
        // page listeners.
        if (dirtyFlags and 0xa0L != 0L) {

            if (mPage != null) {
                // reuse the cached listeners, bound to the current page
                mPageOnClickhesAndroidViewViewOnClickListener =
                    this.mPageOnClickhesAndroidViewViewOnClickListener
                if (mPageOnClickhesAndroidViewViewOnClickListener == null) {
                    mPageOnClickhesAndroidViewViewOnClickListener = OnClickListenerImpl()
                    this.mPageOnClickhesAndroidViewViewOnClickListener =
                        mPageOnClickhesAndroidViewViewOnClickListener
                }
                // setValue returns the same instance for a non-null page, so this reassignment
                // keeps the cached listener.
                mPageOnClickhesAndroidViewViewOnClickListener =
                    mPageOnClickhesAndroidViewViewOnClickListener!!.setValue(mPage)
                mPageOnClickclearAndroidViewViewOnClickListener =
                    this.mPageOnClickClearAndroidViewViewOnClickListener
                if (mPageOnClickclearAndroidViewViewOnClickListener == null) {
                    mPageOnClickclearAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    this.mPageOnClickClearAndroidViewViewOnClickListener =
                        mPageOnClickclearAndroidViewViewOnClickListener
                }
                mPageOnClickclearAndroidViewViewOnClickListener =
                    mPageOnClickclearAndroidViewViewOnClickListener!!.setValue(mPage)
                mPageOnClickstartAndroidViewViewOnClickListener =
                    this.mPageOnClickStartAndroidViewViewOnClickListener
                if (mPageOnClickstartAndroidViewViewOnClickListener == null) {
                    mPageOnClickstartAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    this.mPageOnClickStartAndroidViewViewOnClickListener =
                        mPageOnClickstartAndroidViewViewOnClickListener
                }
                mPageOnClickstartAndroidViewViewOnClickListener =
                    mPageOnClickstartAndroidViewViewOnClickListener!!.setValue(mPage)
            }
        }
        // These defaults remain when the view model or a LiveData is null: false for oIsStart and
        // null text for oCurTime and oOverTime.
        var viewModelOIsStart = false
        var viewModelOCurTimeGetValue: String? = null
        var viewModelOOverTimeGetValue: String? = null
        var javaLangStringViewModelOclickTimesGetValue: String? = null
        var javaLangStringViewModelOUseableTimesGetValue: String? = null
        // 0xdf is every bit except the page bit 0x20; each inner mask combines one LiveData bit
        // with 0x80 and 0x40.
        if (dirtyFlags and 0xdfL != 0L) {

            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelOCurTime = viewModel?.oCurTime
                // The slot number given here must match the case in onFieldChange, or changes
                // would set the wrong dirty bit.
                updateLiveDataRegistration(0, viewModelOCurTime)
                viewModelOCurTimeGetValue = viewModelOCurTime?.value
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelOIsStart1 = viewModel?.oIsStart
                updateLiveDataRegistration(1, viewModelOIsStart1)
                // safeUnbox turns a null Boolean into false.
                viewModelOIsStart = ViewDataBinding.safeUnbox(viewModelOIsStart1?.value)
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelOOverTime = viewModel?.oOverTime
                updateLiveDataRegistration(2, viewModelOOverTime)
                viewModelOOverTimeGetValue = viewModelOOverTime?.value
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelOclickTimes = viewModel?.oclickTimes
                updateLiveDataRegistration(3, viewModelOclickTimes)
                // a missing value is shown as "null"
                javaLangStringViewModelOclickTimesGetValue = "" + viewModelOclickTimes?.value
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelOUseableTimes = viewModel?.oUseableTimes
                updateLiveDataRegistration(4, viewModelOUseableTimes)
                javaLangStringViewModelOUseableTimesGetValue = "" + viewModelOUseableTimes?.value
            }
        }
        // static setup, applied only on a full rebind
        if (dirtyFlags and 0x80L != 0L) {
            ViewAlpha.setPressAlpha(mboundView1, 0.9f)
            ViewStyler.setOnClick(mboundView10, mCallback5)
            ViewStyler.setOnClick(mboundView11, mCallback6)
            ViewStyler.setRadius(mboundView4, 12.0f)
            ViewStyler.setRadius(mboundView9, 8.0f)
        }
        // Runs on a page change or a full rebind; a null listener from a null page replaces any
        // earlier one.
        if (dirtyFlags and 0xa0L != 0L) {
            ViewStyler.setOnClick(mboundView1, mPageOnClickstartAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(this.mboundView3, mPageOnClickclearAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView9, mPageOnClickhesAndroidViewViewOnClickListener)
        }
        // Both text views show the same count string.
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(mboundView2, javaLangStringViewModelOclickTimesGetValue)
            TextViewBindingAdapter.setText(mboundView7, javaLangStringViewModelOclickTimesGetValue)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            ViewVisibility.setShown(mboundView2, viewModelOIsStart)
            // mboundView3 gets View.INVISIBLE as its alternate state, while mboundView2 goes
            // through ViewVisibility's plain setShown.
            ViewVisibility.setShownOr(this.mboundView3, viewModelOIsStart, View.INVISIBLE)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, viewModelOCurTimeGetValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(mboundView6, viewModelOOverTimeGetValue)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            TextViewBindingAdapter.setText(mboundView8, javaLangStringViewModelOUseableTimesGetValue)
        }
    }

    /**
     * Each branch reads mPage once into a local and does nothing when no page is set. Source 2
     * shows a dialog built by bindDialog over the page's activity. Source 1 calls the page's
     * onClickBack. Any other id is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        when (sourceId) {
            2 -> {
                val Page = mPage
                if (Page != null) {
                    val dialog: BaseDialog = com.rainy.dialog.bindDialog(BindMovementDialog)
                    val activity = Page.requireActivity()
                    dialog.show(activity)
                }
                return
            }
            1 -> {
                val Page = mPage
                if (Page != null) {
                    Page.onClickBack()
                }
                return
            }
        }
    }

    /**
     * Opens PregMoveListFragment from the page's activity via IntentStarter. setValue returns null
     * for a null page, so the binding detaches the listener. onClick needs a page, and
     * requireActivity throws if the fragment is not attached.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: PregMoveFragment? = null
        fun setValue(value: PregMoveFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val activity = value!!.requireActivity()
            IntentStarter(activity).startFragment(PregMoveListFragment::class.java)
        }
    }

    /**
     * Clears the running session. It cancels the page's countDownTimer, sets oIsStart false, shows
     * moveUpDia and sets icMoveBg's background, then resets both counts to 0 and both times to the
     * placeholder. Because these view model values are observed LiveData, the bound text and
     * visibility update on the next rebind.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PregMoveFragment? = null
        fun setValue(value: PregMoveFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = value!!
            // Clearing ends the session unsaved.
            value.countDownTimer.cancel()
            value.viewModel.oIsStart.value = false
            (value.binding as FragmentPregMoveBinding).moveUpDia.visibility = View.VISIBLE
            (value.binding as FragmentPregMoveBinding).icMoveBg.setBackgroundResource(2131231075)
            value.viewModel.oclickTimes.value = 0
            value.viewModel.oUseableTimes.value = 0
            value.viewModel.oCurTime.value = "- -"
            value.viewModel.oOverTime.value = "- -"
        }
    }

    /**
     * Toggles between starting a session and counting a click. oIsStart must hold a non-null
     * value, since it is read with !!.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: PregMoveFragment? = null
        fun setValue(value: PregMoveFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            val value = value!!
            // The first click starts the session: it hides moveUpDia, swaps icMoveBg's background,
            // records the date and start time, computes the end time and starts the
            // countDownTimer.
            if (!value.viewModel.oIsStart.value!!) {
                value.viewModel.oIsStart.value = true
                (value.binding as FragmentPregMoveBinding).moveUpDia.visibility = View.INVISIBLE
                (value.binding as FragmentPregMoveBinding).icMoveBg.setBackgroundResource(2131231074)
                val instance = Calendar.getInstance()
                // Calendar.MONTH is zero-based, so month index 2 is shown as 3; the three parts
                // are joined by escaped separator characters.
                value.viewModel.oDate.value =
                    instance.get(Calendar.YEAR).toString() + "\u5e74" + (instance.get(Calendar.MONTH) + 1) +
                        "\u6708" + instance.get(Calendar.DAY_OF_MONTH) + "\u65e5"
                // HH:mm gives a 24-hour clock. For example, 14:05 becomes 15:05 once the hour is
                // added, and a 23:30 start gives 00:30 because Calendar.add rolls into the next
                // day.
                val format: DateFormat = SimpleDateFormat("HH:mm")
                value.viewModel.oCurTime.value = format.format(instance.time)
                // the session ends one hour after it starts
                instance.add(Calendar.HOUR_OF_DAY, 1)
                value.viewModel.oOverTime.value = format.format(instance.time)
                // When the hour is up the page saves the session.
                value.countDownTimer.start()
            } else {
                // While a session is active, every click raises oclickTimes by one, and that value
                // must be non-null. oUseableTimes, with null treated as 0, rises only when the
                // window below has passed.
                val clickTimes = value.viewModel.oclickTimes
                val clicks = value.viewModel.oclickTimes.value!!
                clickTimes.value = clicks + 1
                val currentTimeMillis = System.currentTimeMillis()
                // clicks within five minutes of the last counted one are not counted again
                if (currentTimeMillis - value.lastClickTime >= 300000L) {
                    val useableTimes = value.viewModel.oUseableTimes
                    val useable = value.viewModel.oUseableTimes.value
                    useableTimes.value = (useable ?: 0) + 1
                    value.lastClickTime = currentTimeMillis
                }
                // The animation starts on every click during an active session, whether or not the
                // click was counted as useable.
                value.clickAnim.start()
            }
        }
    }

    /**
     * sViewsWithIds maps views that have ids but no binding expressions to slots 12 and 13, beyond
     * the bound slots 0 to 11; the constructor reads those slots for the superclass.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.move_up_dia, 12)
            sViewsWithIds.put(R.id.ic_move_bg, 13)
        }
    }
}
