/*
 * Shows the home tab: a month calendar with marked days, a banner of schedule records, an
 * auto-scrolling notice pager and a count of days since the "pregfirstdata" start. onViewCreated
 * puts today's date into the view model's dateString in the Y年M月D日 form, fills both pagers, then
 * calls updateSchemeDates. That call registers this fragment as the calendar's select and month
 * listener and builds the day marks from LitePal tables. A tapped day rewrites dateString and sets
 * hasRecord from pageRecord rows, and a month change copies year and month into the view model.
 * Both this fragment and Tab1ViewModel read "pregfirstdata" from the "pregnancy" preferences with
 * !!, so it must be stored before the screen opens.
 */
package com.bradelio.yqju.module.tab1

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.AppContextHolder
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.bradelio.yqju.R
import com.bradelio.yqju.data.bean.ScheduleRecord
import com.bradelio.yqju.data.bean.pageRecord
import com.bradelio.yqju.databinding.DialogScheduleRecordBinding
import com.bradelio.yqju.databinding.FragmentTab1Binding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.util.DateUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.to.aboomy.pager2banner.IndicatorView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import listener.ItemListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * The fragment is its own calendar listener, but it is hooked up only inside updateSchemeDates, so
 * taps and month changes reach it only after that call.
 */
class Tab1Fragment : MYBaseFragment<FragmentTab1Binding, Tab1ViewModel>(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {

    /**
     * Koin supplies this instance, and getViewModel hands it out, so every view-model read and
     * write in this class goes through this field.
     */
    private val mViewModel: Tab1ViewModel by viewModel()

    /**
     * Built once, when the fragment is constructed. The action object gets both the fragment and
     * the dialog, and ItemClickListener shows it when any banner item is tapped.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    val bottomDialog: CommonBottomDialog<DialogScheduleRecordBinding> =
        bottomDialog<DialogScheduleRecordBinding> {
            setLayoutId(R.layout.dialog_schedule_record)
            setAction(ScheduleDialogInitializer(this@Tab1Fragment, this))
        }
    /**
     * Shows the schedule records chosen in onViewCreated, and each click goes to
     * ItemClickListener.
     */
    val bannerAdapter: BannerAdapter =
        BannerAdapter(ListHelper.getSimpleItemCallback<ScheduleRecord>(), ItemClickListener(this))


    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Only taps count, and a call with isClick false changes nothing. The date goes into
     * dateString as Y年M月D日 with unpadded month and day, and the regex turns it back into Y-M-D
     * parts. Those three parts are bound as arguments to the pageRecord query, and hasRecord
     * becomes true when at least one row matches that day.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (isClick) {
            getViewModel().dateString
                .setValue(calendar?.year.toString() + "年" + calendar?.month + "月" + calendar?.day + "日")
            val s: String = getViewModel().dateString.getValue()!!
            val pre: Pattern = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日")
            val m: Matcher = pre.matcher(s)
            var date: String = ""
            // For example, a day 5 in month 3 yields year-3-5 with no zero padding, the same way
            // the string above was built.
            if (m.find()) date = m.group(1) + "-" + m.group(2) + "-" + m.group(3)
            val yearMonthDay: List<String> = date.split("-")
            val list: MutableList<pageRecord> = LitePal.where(
                "year = ? and month = ? and day = ?",
                yearMonthDay.get(0), yearMonthDay.get(1), yearMonthDay.get(2)
            ).find(
                pageRecord::class.java
            )
            getViewModel().hasRecord.setValue(!list.isEmpty())
        }
    }

    /**
     * Only year and month follow the calendar's paging; day keeps the value set in Tab1ViewModel's
     * init.
     */
    override fun onMonthChange(year: Int, month: Int) {
        getViewModel().year.setValue(year)
        getViewModel().month.setValue(month)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(getViewModel())
        binding.setPage(this)
        binding.setLifecycleOwner(getViewLifecycleOwner())

        topBar?.m("")

        val calendarView: CalendarView = binding.calendarView
        // dateString is set before anything reads it, because the banner filter, the day count and
        // the observer below all use this value.
        getViewModel().dateString
            .setValue((calendarView.getCurYear()).toString() + "年" + (calendarView.getCurMonth()) + "月" + (calendarView.getCurDay()) + "日")
        // The starting day shows whether it is marked, as a tapped day does.
        onCalendarSelect(Calendar().apply { year = calendarView.curYear; month = calendarView.curMonth; day = calendarView.curDay }, true)

        // This keeps at least one status-0 record in the table. The list is read after the save
        // and the filter below keeps every status-0 record, so the banner always has at least one
        // page.
        if (LitePal.where("status = ?", "0").count(ScheduleRecord::class.java) == 0) {
            val scheduleRecord = ScheduleRecord(0, 0L)
            scheduleRecord.save()
        }
        val list: MutableList<ScheduleRecord> =
            LitePal.findAll(ScheduleRecord::class.java)

        val currentDate: String = getViewModel().dateString.getValue()!!
        val currentDateData: MutableList<ScheduleRecord> = ArrayList<ScheduleRecord>()
        // A record is added when its data text equals today's Y年M月D日 string, or else when its
        // status is 0, so each record is added at most once.
        for (record in list) {
            if (record.data == currentDate) currentDateData.add(record)
            else if (record.status == 0) currentDateData.add(record)
        }
        // toMutableList hands the adapter a new list, separate from currentDateData.
        bannerAdapter.submitList(currentDateData.toMutableList())

        // Grey dots with the current page's in violet, radius 2dp; pages change only by swiping.
        binding.banner.setAutoPlay(false)
            .setIndicator(
                IndicatorView(requireContext())
                    .setIndicatorColor(Color.parseColor("#E6E6F7"))
                    .setIndicatorSelectorColor(Color.parseColor("#8D80ED"))
                    .setIndicatorRadius(2.0f)
            )
            .setAdapter(bannerAdapter)

        // This must run after dateString is set. It registers the calendar listeners and reads
        // dueDate, which Tab1ViewModel filled in its init.
        updateSchemeDates()

        binding.viewPager.setAdapter(
            NoticeBannerAdapter(
                ListHelper.getSimpleItemCallback<String>(),
                OaidHelper()
            ).apply {
                submitList(
                    listOf(
                        "home_banner1",
                        "home_banner2",
                        "home_banner3"
                    )
                )
            }
        )

        // launch returns at once, so the scrolling work does not hold up the rest of
        // onViewCreated.
        launch {
            AutoScrollTask(this@Tab1Fragment)
                .autoScroll()
        }


        // Observe date changes
        getViewModel().dateString.observe(this, ScheduleRefreshObserver(this))


        // The count is inclusive, so the start day itself is day 1. A start ten days before the
        // shown date gives 11.
        val currentDay: MutableLiveData<Long> = getViewModel().daysSincePregnancyStart
        val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", 0)
        sharedPreferences.edit().apply()
        // This throws if "pregfirstdata" was never saved.
        val pregfirstdata: String = sharedPreferences.getString("pregfirstdata", null)!!
        val currentDateString: String = getViewModel().dateString.getValue()!!
        val formatter: DateTimeFormatter = DateUtil.yearMonthDayFormatter()
        // Both strings must be in the form the DateUtil formatter accepts, or parse throws
        // DateTimeParseException while the view is being set up.
        val startDate: LocalDate = LocalDate.parse(pregfirstdata, formatter)
        val currentDate1: LocalDate = LocalDate.parse(currentDateString, formatter)
        currentDay.setValue(currentDate1.toEpochDay() - startDate.toEpochDay() + 1)


        showInterstitialAd {}
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): Tab1ViewModel {
        return mViewModel
    }

    class BannerAdapter(simpleItemCallback: DiffUtil.ItemCallback<ScheduleRecord>, itemClickListener: ItemClickListener) : CommonAdapter<ScheduleRecord>(23, 0, 0, simpleItemCallback, itemClickListener) {
        override fun getItemViewLayoutId(): Int {
            return R.layout.item_home_banner
        }
    }

    class NoticeBannerAdapter(simpleItemCallback: DiffUtil.ItemCallback<String>, itemClickListener: OaidHelper) : CommonAdapter<String>(23, 16, 18, simpleItemCallback, itemClickListener) {
        override fun getItemViewLayoutId(): Int {
            return R.layout.item_viewpager
        }
    }

    /**
     * Rebuilds every calendar mark from storage. Each put into the map is keyed by the Calendar's
     * toString, so when two puts share a key the later one replaces the earlier. The put order is
     * record types, then "10" for the start date, then "12" for the due date, then "11" for
     * pageRecord days, and the map goes to the calendar in one call.
     */
    fun updateSchemeDates() {
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)

        val schemeDateHashMap: MutableMap<String?, Calendar?> = HashMap<String?, Calendar?>()
        schemeDateHashMap.clear()
        val listData: MutableList<ScheduleRecord> =
            LitePal.findAll(ScheduleRecord::class.java)
        // Records with status 1 are marked with their own type as scheme
        for (record in listData.filter { record -> record.status == 1 }) {
            val pre: Pattern = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日")
            // record.data must be non-null for every status-1 record, or the !! throws.
            val m: Matcher = pre.matcher(record.data!!)
            var date: String = ""
            if (m.find()) date = m.group(1) + "-" + m.group(2) + "-" + m.group(3)
            val yearMonthDay: List<String> = date.split("-")
            val calendar: Calendar = Calendar()
            calendar.setYear(yearMonthDay.get(0).toInt())
            calendar.setMonth(yearMonthDay.get(1).toInt())
            calendar.setDay(yearMonthDay.get(2).toInt())
            // The scheme holds the record's type as text, so type 2 becomes "2".
            calendar.setScheme(record.type.toString() + "")
            schemeDateHashMap.put(calendar.toString(), calendar)
        }

        // Pregnancy start date
        run {
            val calendar: Calendar = Calendar()
            val sharedPreferences = AppContextHolder.context.getSharedPreferences("pregnancy", 0)
            sharedPreferences.edit().apply()
            val s: String = sharedPreferences.getString("pregfirstdata", null)!!
            // toHyphenDate must give a Y-M-D string, because its three parts are read as the year,
            // month and day below.
            val yearMonthDay: List<String> =
                DateUtil.toHyphenDate(s).split("-")
            calendar.setYear(yearMonthDay.get(0).toInt())
            calendar.setMonth(yearMonthDay.get(1).toInt())
            calendar.setDay(yearMonthDay.get(2).toInt())
            calendar.setScheme("10")
            schemeDateHashMap.put(calendar.toString(), calendar)
        }

        // Due date
        run {
            val calendar: Calendar = Calendar()
            // dueDate was set in Tab1ViewModel's init to the start date plus 280 days, in the
            // Y年M月D日 form.
            val yearMonthDay: List<String> =
                DateUtil.toHyphenDate(getViewModel().dueDate.getValue().toString())
                    .split("-")
            calendar.setYear(yearMonthDay.get(0).toInt())
            calendar.setMonth(yearMonthDay.get(1).toInt())
            calendar.setDay(yearMonthDay.get(2).toInt())
            calendar.setScheme("12")
            schemeDateHashMap.put(calendar.toString(), calendar)
        }

        val list: MutableList<pageRecord> = LitePal.findAll(pageRecord::class.java)
        for (pageRecord in list) {
            val calendar: Calendar = Calendar()
            calendar.setYear(pageRecord.year)
            calendar.setMonth(pageRecord.month)
            calendar.setDay(pageRecord.day)
            calendar.setScheme("11")
            schemeDateHashMap.put(calendar.toString(), calendar)
        }
        binding.calendarView.setSchemeDate(schemeDateHashMap)
    }

    /**
     * Every tapped record opens the same schedule dialog, and none of itemView, view or data is
     * read.
     */
    class ItemClickListener(private val fragment: Tab1Fragment) : ItemListener<ScheduleRecord> {
        override fun onItemClick(
            itemView: View,
            view: View,
            data: ScheduleRecord
        ) {
            fragment.bottomDialog.show(fragment.requireActivity())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
