/*
 * Plots one month of stored weight records as a line chart, with the day of the month on x and the
 * weight on y. refreshChart reads the year and month from the view model, loads every Weight row
 * through LitePal, keeps the rows in that month, sorts them by timestamp and replaces the chart
 * data. It runs on each onResume and is also called by DateSelectConfirmListener once that
 * listener has written a new year and month. The add and month buttons open bottom dialogs, and
 * each dialog is given this fragment.
 */
package com.bradelio.yqju.module.tab2.weight

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.bradelio.yqju.data.bean.Weight
import com.bradelio.yqju.databinding.FragmentBabyWeightBinding
import com.bradelio.yqju.module.base.MYBaseFragment
import com.bradelio.yqju.util.ChartMarkerView
import com.rainy.dialog.bottomDialog
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class BabyWeightFragment : MYBaseFragment<FragmentBabyWeightBinding, BabyWeightViewModel>() {
    private val weightViewModel: BabyWeightViewModel by viewModel()

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Hands the base class the Koin-provided instance, so the binding, the chart and
     * DateSelectConfirmListener all read and write the same year and month.
     */
    override fun getViewModel(): BabyWeightViewModel {
        return weightViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@BabyWeightFragment.getViewModel()
            page = this@BabyWeightFragment
            // The view's lifecycle owner lets LiveData bound in the layout update only while the
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        topBar?.m("")
        // UnitAction's invoke is empty, so no follow-up work is passed here.
        showInterstitialAd(UnitAction)
    }

    fun onClickAdd() = bottomDialog(WeightAddDialogInit(this)).show(requireActivity())

    fun onClickSelectMonth() = bottomDialog(SelectDateDialogInit(this)).show(requireActivity())

    override fun onResume() {
        super.onResume()
        // The chart is rebuilt on each resume, so rows saved while the fragment was paused appear.
        refreshChart()
    }

    /**
     * Axis and touch settings are reapplied on every call, and setData swaps in a fresh data set,
     * so repeated calls don't stack points.
     */
    fun refreshChart() {
        binding.apply {
            empty.visibility = View.GONE
            chart.apply {
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                axisRight.isEnabled = false
                axisLeft.apply {
                    gridColor = Color.parseColor("#F4F4FB")
                    gridLineWidth = 1f
                }

                xAxis.isGranularityEnabled = false
                xAxis.setLabelCount(7, false)

                setScaleXEnabled(false)
                setDragXEnabled(true)
                setScaleYEnabled(true)
                isHighlightPerTapEnabled = true

                // The y range is fixed at 40 to 100 whatever the data holds.
                axisLeft.axisMaximum = 100f
                axisLeft.axisMinimum = 40f

                description = Description().apply {
                    text = ""
                }

                val chartData = ArrayList<Entry>()

                // Both LiveData start at 0 and are set at once in the view model, so these `!!`
                // can't meet null.
                val month = weightViewModel.month.value!!
                val year = weightViewModel.year.value!!
                // month is 1-based, Calendar months are 0-based
                var calendar = Calendar.getInstance()
                    .apply { set(year, month - 1, 1) }
                // For month 4 this gives 30, so labels below has 31 entries, with index 0 never
                // matched by a day.
                val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

                // Label i reads "month/i", so an entry at x = d shows "month/d". February 2024
                // gives 30 labels, indices 0 to 29, so the last day has its label too.
                val labels = Array(days + 1) { "$month/$it" }
                xAxis.valueFormatter = IndexAxisValueFormatter(labels)

                marker = ChartMarkerView(requireContext())

                // Each timestamp is read in the device's default time zone, and a row is kept only
                // when its year and 1-based month equal the selected ones.
                LitePal.findAll(Weight::class.java)
                    .filter {
                        val date = Calendar.getInstance().apply { time = Date(it.timestamp!!) }
                        date[Calendar.YEAR] == weightViewModel.year.value?.toInt() && date[Calendar.MONTH] + 1 == weightViewModel.month.value?.toInt()
                    }
                    .sortedWith(WeightTimestampComparator())
                    .forEach {
                        val date = Date(it.timestamp!!)
                        calendar = Calendar.getInstance().apply { time = date }
                        chartData.add(Entry(calendar[Calendar.DAY_OF_MONTH].toFloat(), it.weight))
                    }

                // invalidate forces a redraw with the new data and axis settings.
                setData(LineData(LineDataSet(chartData, "")))
                invalidate()
            }
        }
    }
}
