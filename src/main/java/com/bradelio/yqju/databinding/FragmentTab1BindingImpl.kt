/*
 * Binds the tab-one fragment layout to a Tab1Fragment page and a Tab1ViewModel, turning LiveData
 * values into text, backgrounds and click listeners on thirteen mapped views. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-registers the LiveData observers and updates only the view
 * groups whose bits are set. Four nested listener classes each hold the current page and forward
 * clicks to it, and they are cached so a new page reuses the same instances.
 */
package com.bradelio.yqju.databinding

import adapter.ViewStyler
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.pageRecord
import com.bradelio.yqju.module.tab1.CalendarBottomDialogConfigurer
import com.bradelio.yqju.module.tab1.DateBottomDialogConfigurer
import com.bradelio.yqju.module.tab1.NoticeDialogInitializer
import com.bradelio.yqju.module.tab1.Tab1Fragment
import com.bradelio.yqju.module.tab1.Tab1ViewModel
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.BaseBottomSheetDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.to.aboomy.pager2banner.Banner
import java.util.regex.Pattern
import org.litepal.LitePal

class FragmentTab1BindingImpl : FragmentTab1Binding {
    /**
     * Cached listener instances, created on the first binding with a non-null page and rebound to
     * each later page rather than reallocated.
     */
    private var mPageGoTedayAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickChangeAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPageMoveAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickSelectMonthAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with the full-invalidation bit alone.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Views without ids, taken from the mapBindings array by their tag index; each one is bound in
     * executeBindings.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView2: TextView
    private val mboundView5: LinearLayout
    private val mboundView6: ImageView
    private val mboundView7: LinearLayout
    private val mboundView9: LinearLayout

    /**
     * mapBindings fills an array of 13 slots from the inflated hierarchy; the private constructor
     * receives it so the superclass can take its typed views before the local fields are filled.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds))

    /**
     * The 5 passed to the superclass is the number of observable fields, matching localFieldId 0
     * to 4 in onFieldChange; slots 11 and 12 come from sViewsWithIds and are cast as nullable.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(
        component,
        view,
        5,
        os[4] as Banner,  // banner
        os[11] as CalendarLayout?,  // calendarLayout
        os[3] as CalendarView,  // calendarView
        os[8] as TextView,  // pregWeek
        os[12] as ViewPager2?  // viewPager
    ) {
        banner.setTag(null)
        calendarView.setTag(null)

        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)

        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)

        mboundView10 = os[10] as TextView
        mboundView10.setTag(null)

        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)

        mboundView5 = os[5] as LinearLayout
        mboundView5.setTag(null)

        mboundView6 = os[6] as ImageView
        mboundView6.setTag(null)

        mboundView7 = os[7] as LinearLayout
        mboundView7.setTag(null)

        mboundView9 = os[9] as LinearLayout
        mboundView9.setTag(null)

        pregWeek.setTag(null)
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(view)

        // Runs after every field is assigned, so the first executeBindings sets corner radii,
        // listeners and all texts.
        invalidateAll()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x80 is part of every group mask tested in executeBindings,
            // so every group runs on the next pass.
            mDirtyFlags = 128L
        }
        requestRebind()
    }


    /**
     * Bit map: 0x1 hasRecord, 0x2 year, 0x4 dueDate, 0x8 daysSincePregnancyStart, 0x10 month,
     * 0x20 page, 0x40 viewModel, 0x80 full invalidation. localFieldId here must match the id passed
     * to updateLiveDataRegistration for the same LiveData.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The cast must match the LiveData type registered under the same id in executeBindings,
        // or a ClassCastException is thrown here.
        return when (localFieldId) {
            0 -> onChangeViewModelOPageMove(obj as MutableLiveData<Boolean?>, fieldId)
            1 -> onChangeViewModelOYear(obj as MutableLiveData<Int?>, fieldId)
            2 -> onChangeViewModelOForecastPreg(obj as MutableLiveData<String?>, fieldId)
            3 -> onChangeViewModelOpregCount(obj as MutableLiveData<Long?>, fieldId)
            4 -> onChangeViewModelOMonth(obj as MutableLiveData<Int?>, fieldId)
            else -> false
        }
    }


    private fun onChangeViewModelOForecastPreg(
        data: MutableLiveData<String?>,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the whole object changed; any other id returns false and schedules no
        // rebind.
        if (fieldId != 0)
            return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }


    /**
     * Marks 0x10 so the combined year-and-month text is rebuilt on the next pass.
     */
    private fun onChangeViewModelOMonth(data: MutableLiveData<Int?>, fieldId: Int): Boolean {
        if (fieldId != 0)
            return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }


    private fun onChangeViewModelOPageMove(data: MutableLiveData<Boolean?>, fieldId: Int): Boolean {
        if (fieldId != 0)
            return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }


    private fun onChangeViewModelOYear(data: MutableLiveData<Int?>, fieldId: Int): Boolean {
        if (fieldId != 0)
            return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }


    private fun onChangeViewModelOpregCount(data: MutableLiveData<Long?>, fieldId: Int): Boolean {
        if (fieldId != 0)
            return false

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }


    /**
     * Bit 0x20 is in the listener mask 0xa0 but not in 0xdf, so swapping the page rebinds click
     * handlers without rereading any LiveData.
     */
    override fun setPage(mPage: Tab1Fragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // 17 is the same variable id that setVariable routes to setPage.
        notifyPropertyChanged(17)
        super.requestRebind()
    }


    /**
     * Dispatches by variable id: 17 is the page and 23 the view model; any other id returns false,
     * meaning the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (17 == variableId) {
            setPage(variable as Tab1Fragment?)
        } else {
            if (23 != variableId) {
                return false
            }
            setViewModel(variable as Tab1ViewModel?)
        }
        return true
    }


    /**
     * Bit 0x40 is in every data mask (0xc1, 0xd2, 0xc4, 0xc8) but not in 0xa0, so a new view model
     * rereads and re-registers all LiveData while the listeners stay as they are.
     */
    override fun setViewModel(mViewModel: Tab1ViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }


    public override fun executeBindings() {
        // Dirty flag values
        var dirtyFlags: Long
        // Taking and clearing the flags inside the lock means a change arriving while views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Local copies keep this pass consistent if setPage or setViewModel runs on another thread
        // meanwhile.
        val mPage = this.mPage
        val mViewModel = this.mViewModel

        // Data binding intermediates
        var pageOnClickSelectMonthAndroidViewViewOnClickListener:
                FragmentTab1BindingImpl.OnClickListenerImpl2? = null
        var pageOnClickChangeAndroidViewViewOnClickListener:
                FragmentTab1BindingImpl.OnClickListenerImpl1? = null
        var pageOnClickPageMoveAndroidViewViewOnClickListener:
                FragmentTab1BindingImpl.OnClickListenerImpl? = null
        var pageGoTedayAndroidViewViewOnClickListener:
                FragmentTab1BindingImpl.OnClickListenerImpl3? = null
        if (dirtyFlags and 0xa0L != 0L) {
            // With a null page all four locals stay null, so the views below get null listeners.
            if (mPage != null) {
                // read page.onClickPageMove(androidViewView)
                pageOnClickPageMoveAndroidViewViewOnClickListener =
                    (if (mPageOnClickPageMoveAndroidViewViewOnClickListener == null) {
                        // apply stores the new instance in the cache field before setValue binds
                        // it to the page.
                        FragmentTab1BindingImpl.OnClickListenerImpl().apply {
                            mPageOnClickPageMoveAndroidViewViewOnClickListener = this
                        }
                    } else {
                        mPageOnClickPageMoveAndroidViewViewOnClickListener
                    })!!.setValue(mPage)
                // read page.onClickChange(androidViewView)
                pageOnClickChangeAndroidViewViewOnClickListener =
                    (if (mPageOnClickChangeAndroidViewViewOnClickListener == null) {
                        FragmentTab1BindingImpl.OnClickListenerImpl1().apply {
                            mPageOnClickChangeAndroidViewViewOnClickListener = this
                        }
                    } else {
                        mPageOnClickChangeAndroidViewViewOnClickListener
                    })!!.setValue(mPage)
                // read page.onClickSelectMonth(androidViewView)
                pageOnClickSelectMonthAndroidViewViewOnClickListener =
                    (if (mPageOnClickSelectMonthAndroidViewViewOnClickListener == null) {
                        FragmentTab1BindingImpl.OnClickListenerImpl2().apply {
                            mPageOnClickSelectMonthAndroidViewViewOnClickListener = this
                        }
                    } else {
                        mPageOnClickSelectMonthAndroidViewViewOnClickListener
                    })!!.setValue(mPage)
                // read page.goTeday(androidViewView)
                pageGoTedayAndroidViewViewOnClickListener =
                    (if (mPageGoTedayAndroidViewViewOnClickListener == null) {
                        FragmentTab1BindingImpl.OnClickListenerImpl3().apply {
                            mPageGoTedayAndroidViewViewOnClickListener = this
                        }
                    } else {
                        mPageGoTedayAndroidViewViewOnClickListener
                    })!!.setValue(mPage)
            }
        }
        // These stay null when their group is not dirty; they are only read under the same masks
        // below.
        var pageDrawable: Drawable? = null
        var monthString: String? = null
        var forecastPregText: String? = null
        var pregWeekText: String? = null
        // 0xdf is every bit except 0x20, so a page-only change skips all LiveData reads.
        if (dirtyFlags and 0xdfL != 0L) {
            val pageMoveFlags = dirtyFlags and 0xc1L
            if (pageMoveFlags != 0L) {
                // read viewModel.hasRecord
                val hasRecord = mViewModel?.hasRecord
                // Registering under id 0 ties this LiveData to onChangeViewModelOPageMove; with a
                // null view model a null is passed here.
                updateLiveDataRegistration(0, hasRecord)

                // read safeUnbox(viewModel.hasRecord)
                val flag = ViewDataBinding.safeUnbox(hasRecord?.value)
                if (pageMoveFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (flag) 512L else 256L
                }
                // Picks one of two drawable resources for mboundView6 by the unboxed flag.
                pageDrawable = AppCompatResources.getDrawable(
                    mboundView6.context,
                    if (flag) 2131231336 else 2131231333
                )
            }
            if (dirtyFlags and 0xd2L != 0L) {
                // read viewModel.year and viewModel.month
                val year = mViewModel?.year
                val month = mViewModel?.month
                // Both are registered in one step because one text combines them; a change to
                // either bit 0x2 or 0x10 rebuilds it.
                updateLiveDataRegistration(1, year)
                updateLiveDataRegistration(4, month)

                val yearValue = year?.value
                val monthValue = month?.value
                // Example: year 2024 and month 3 give "2024", a fixed suffix, "3" and a second
                // fixed suffix; a null value appears in the text as "null".
                val yearText = "$yearValue" + "\u5e74"
                monthString = yearText + monthValue + "\u6708"
            }
            if (dirtyFlags and 0xc4L != 0L) {
                // read viewModel.dueDate
                val forecastPreg = mViewModel?.dueDate
                updateLiveDataRegistration(2, forecastPreg)

                // Null when either the view model or its value is null, and setText then receives
                // null.
                forecastPregText = forecastPreg?.value
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.daysSincePregnancyStart
                val pregCountData = mViewModel?.daysSincePregnancyStart
                updateLiveDataRegistration(3, pregCountData)

                // days of pregnancy shown as weeks and remaining days
                val pregCount = ViewDataBinding.safeUnbox(pregCountData?.value)
                // Example: 45 days gives 45 / 7 = 6 weeks and 45 % 7 = 3 remaining days.
                val pregDays = pregCount % 7L
                pregWeekText = "\u5b55" + pregCount / 7L + "\u5468" + pregDays + "\u5929"
            }
        }
        // Corner radii depend on no variable, so they are applied only on full invalidation.
        if (dirtyFlags and 0x80L != 0L) {
            ViewStyler.setRadius(banner, 12.0f)
            ViewStyler.setRadius(calendarView, 12.0f)
            ViewStyler.setRadius(mboundView2, 100.0f)
            ViewStyler.setRadius(mboundView5, 12.0f)
            ViewStyler.setRadius(mboundView7, 12.0f)
            ViewStyler.setRadius(mboundView9, 12.0f)
        }
        // Each view update below uses the same mask as the block that computed its value, so it
        // never sees a stale null local.
        if (dirtyFlags and 0xd2L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, monthString)
        }
        // A null listener here clears the previous handler when the page was set to null.
        if (dirtyFlags and 0xa0L != 0L) {
            ViewStyler.setOnClick(mboundView1, pageOnClickSelectMonthAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView2, pageGoTedayAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView6, pageOnClickPageMoveAndroidViewViewOnClickListener)
            ViewStyler.setOnClick(mboundView7, pageOnClickChangeAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(mboundView10, forecastPregText)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            ViewBindingAdapter.setBackground(mboundView6, pageDrawable)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(pregWeek, pregWeekText)
        }
    }
    // Listener Stub Implementations
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * The page the click is forwarded to; replaced on each rebinding.
         */
        private var value: Tab1Fragment? = null
        /**
         * Returning null for a null page lets executeBindings attach no listener at all.
         */
        fun setValue(value: Tab1Fragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        // Toggles the record of the selected date and stores or deletes it
        override fun onClick(androidViewView: View) {
             // value!! holds because executeBindings only attaches this listener after setValue
             // returned it for a non-null page.
             value!!.let {
                 val hasRecord = it.viewModel.hasRecord
                 // A null flag is treated as false, so the first click turns it to true.
                 if (hasRecord.value == null) {
                     hasRecord.value = false
                 }
                 hasRecord.value = !hasRecord.value!!

                 val date = it.viewModel.dateString.value!!
                 // The groups keep the digits as written, so single-digit months and days are not
                 // zero-padded.
                 val matcher = Pattern.compile("(\\d{4})\u5e74(\\d{1,2})\u6708(\\d{1,2})\u65e5").matcher(date)
                 var formattedDate = ""
                 if (matcher.find()) {
                     val year = matcher.group(1)
                     val month = matcher.group(2)
                     val day = matcher.group(3)
                     formattedDate = "$year-$month-$day"
                 }
                 // If dateString does not match, formattedDate stays empty, the split gives one
                 // empty part and parseInt on parmece[0] throws NumberFormatException.
                 val parmece =formattedDate.split("-")
                 // The flag was already flipped above: true saves a new pageRecord for the date,
                 // false deletes the first stored record with the same year, month and day.
                 if (it.viewModel.hasRecord.value!!) {
                     pageRecord(
                         data = it.viewModel.dateString.value!!,
                         isMove = true,
                         year = Integer.parseInt(parmece[0]),
                         month = Integer.parseInt(parmece[1]),
                         day = Integer.parseInt(parmece[2])
                     ).save()
                 }else{
                     LitePal.where("year = ? and month = ? and day = ?",parmece[0],parmece[1],parmece[2]).findFirst(pageRecord::class.java).delete()
                 }
                 // Called after the store changes so the calendar markings reflect the saved or
                 // deleted record.
                 it.updateSchemeDates()
             }

        }
    }
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: Tab1Fragment? = null
        fun setValue(value: Tab1Fragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        /**
         * value!! relies on the same rule as the other listeners: the binding only attaches it
         * after a non-null page was set.
         */
        override fun onClick(androidViewView: View) {
            val value = this.value!!
            val dialog = bottomDialog(CalendarBottomDialogConfigurer(value))
            // The bottom dialog built from the calendar configurer is wrapped by bindDialog, and
            // only the wrapper is shown.
            val dialog1: BaseDialog = bindDialog(NoticeDialogInitializer(dialog))
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val activity: FragmentActivity = value.requireActivity()
            dialog1.show(activity)
        }
    }
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: Tab1Fragment? = null
        fun setValue(value: Tab1Fragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(androidViewView: View) {
            val value = this.value!!
            // The date-picking bottom dialog is shown directly on the fragment's activity, with no
            // wrapper dialog.
            val dialog: BaseBottomSheetDialog = bottomDialog(DateBottomDialogConfigurer(value))
            val activity: FragmentActivity = value.requireActivity()
            dialog.show(activity)
        }
    }
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: Tab1Fragment? = null
        fun setValue(value: Tab1Fragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else {
                this
            }
        }

        // Scrolls the calendar back to the current day
        override fun onClick(androidViewView: View) {
            val value = this.value!!
            // The page's binding is cast to FragmentTab1Binding to reach the calendarView of this
            // same layout.
            val calendarView: CalendarView = (value.binding as FragmentTab1Binding).calendarView
            calendarView.scrollToCurrent()
        }
    }
    companion object {
        // Static fields for data binding component
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have ids but no binding expressions get slots 11 and 12, after the tagged
         * views in slots 0 to 10.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_pager, 12)
            put(R.id.calendarLayout, 11)
        }
    }
}
