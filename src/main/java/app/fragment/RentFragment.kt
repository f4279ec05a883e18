/*
 * Shows a rent report as a bar chart of rentCompare items and a line chart of rentMonths, with
 * both rebuilt from each RentReport the view model emits. onCreateView gets a RentReportViewModel
 * through the nested factory, observes rentReport and styles both charts inline on every emission.
 * The bound presenter loads the report years. Tapping the title opens a year and month picker; the
 * choice is stored in the view model before a LoadRentReportLambda load is launched. The fragment
 * registers itself as the bar chart's selection listener, but both callbacks are empty.
 */
package app.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.FormItem
import com.dratavia.dolphin.vo.RentReport
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import app.databinding.ListFooterBinding
import app.di.AppContainer
import app.dialog.DatePickerPopup
import app.viewmodel5.LoadRentReportLambda
import app.viewmodel5.RentReportViewModel
import presenters.ActionCallback
import kotlinx.coroutines.launch
import x5.MonthAxisFormatter
import x5.SuffixValueFormatter

/**
 * Implements OnChartValueSelectedListener only so it can be set on the bar chart; selections are
 * ignored.
 */
class RentFragment : BaseVmFragment(), OnChartValueSelectedListener {
    private lateinit var viewModel: RentReportViewModel
    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var binding: ListFooterBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_rent,
            container, false
        )
        // The factory runs only when no RentReportViewModel exists yet for this fragment;
        // context!! throws if the fragment is not attached.
        viewModel =
            ViewModelProvider(
                this,
                RentViewModelFactory(AppContainer.getInstance(context!!))
            ).get(
                RentReportViewModel::class.java
            )
        binding.setListModel(viewModel)
        binding.lifecycleOwner = this
        var chart: BarChart = binding.footerBinding.chart
        var line_chart: LineChart = binding.contentBinding.chart
        // Each report rebuilds both charts; rentCompare!! here and rentMonths!! below throw a
        // NullPointerException if either list is missing.
        viewModel.rentReport.observe(viewLifecycleOwner, Observer { report: RentReport ->
            var rent_com = report.rentCompare!!
            // Registered again on every emission, which has the same effect as registering once.
            chart.setOnChartValueSelectedListener(this@RentFragment)
            chart.setDrawBarShadow(false)
            chart.setDrawValueAboveBar(true)

            chart.description.isEnabled = false

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            chart.maxVisibleValueCount = 60

            // scaling can now only be done on x- and y-axis separately
            chart.setPinchZoom(false)

            chart.setDrawGridBackground(false)

//       styling
            var x_formatter = MonthAxisFormatter(rent_com, "", 1)
            val xAxis: XAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.setGranularity(1f)
            xAxis.labelCount = rent_com.size
            xAxis.textColor = Color.parseColor("#ABAEBD")
            xAxis.textSize = 12f
            xAxis.valueFormatter = x_formatter

            val formatter = SuffixValueFormatter("")
            val left: YAxis = chart.axisLeft
            left.setLabelCount(8, false)
            left.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            left.valueFormatter = formatter
            left.spaceTop = 15f
            left.axisMinimum = 0f
            left.textColor = Color.parseColor("#ABAEBD")

            val right: YAxis = chart.axisRight
            right.isEnabled = false // no right axis
            val legend: Legend = chart.legend
            legend.isEnabled = false
            chart.extraBottomOffset = 10f

            var entries: ArrayList<BarEntry> = ArrayList<BarEntry>()
            for (i in rent_com) {
                val j: Int = rent_com.indexOf(i)
                // Bars start at x = 1 rather than 0, so three items sit at 1, 2 and 3; this axis
                // sets no axisMinimum.
                entries.add(BarEntry(j.toFloat() + 1, i.num!!.toFloat()))
            }
            val set1 = BarDataSet(entries,"")
            set1.let {
                it.valueFormatter = SuffixValueFormatter("")
                it.setDrawIcons(false)
                it.color = Color.parseColor("#628BFF")
            }

            val dataSet = ArrayList<IBarDataSet>()
            dataSet.add(set1)
            val data = BarData(dataSet)
            // Bar values are drawn above the bars at size 10 and formatted with
            // SuffixValueFormatter("").
            data.setValueTextSize(10f)
            // Bar width is in x units, so with one unit between bars each bar takes 0.4 of it and
            // leaves a 0.6 gap.
            data.barWidth = 0.4f
            chart.setData(data)
            chart.invalidate()

            // The line chart gets the same axis and line styling as ContractFragment, written
            // inline here.
            var rent_m = report.rentMonths!!
            line_chart.let {

                var x_formatter = MonthAxisFormatter(rent_m, "月", 0)
                val xAxis: XAxis = it.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.textSize = 12f
                xAxis.axisMinimum = 0f
                xAxis.granularity = 1f
                xAxis.labelCount = rent_m.size
                xAxis.textColor = Color.parseColor("#ABAEBD")
                xAxis.valueFormatter = x_formatter

                val y_formatter = SuffixValueFormatter("")
                val left: YAxis = it.axisLeft
                left.setLabelCount(8, false)
                left.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                left.valueFormatter = y_formatter
                left.spaceTop = 15f
                left.axisMinimum = 0f
                left.textColor = Color.parseColor("#ABAEBD")

                val right : YAxis = it.axisRight
                right.isEnabled = false

                val legend: Legend = it.legend
                legend.isEnabled = false

                it.extraBottomOffset = 10f

                val description: Description = it.description
                description.isEnabled=false

                var entries: ArrayList<Entry> = ArrayList<Entry>()
                for (i in rent_m) {
                    val j: Int = rent_m.indexOf(i)
                    // Points start at x = 0 to match axisMinimum 0, unlike the bars, which are
                    // shifted by one.
                    entries.add(Entry(j.toFloat(), i.num!!.toFloat()))
                }
                val set1 = LineDataSet(entries, "")
                set1.color = Color.parseColor("#628BFF")
                set1.setCircleColor(Color.parseColor("#628BFF"))
                set1.valueTextSize = 0F
                set1.setDrawCircleHole(false)
                set1.highLightColor = Color.parseColor("#628BFF")
                set1.circleRadius = 3f
                set1.lineWidth=1f
                val data: LineData = LineData(set1)

                it.data = data
                it.invalidate()
            }
        })

        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                viewModel.loadYears()
            }
        })

        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The popup gets reportYears as it is at the moment of the tap, which is null
                // until a value has been set.
                val pop = DatePickerPopup(context, viewModel.reportYears.value)
                pop.showAtLocation(v, Gravity.BOTTOM, 0, 0)
                pop.dateListener = DatePickerPopup.DateSelectListener { year, month ->
                    viewModel.selectedYear.value = year
                    viewModel.selectedMonth.value = month
                    val model = viewModel
                    // The load runs in viewModelScope with the fallback handler and the view
                    // model's scope added to its context, and LoadRentReportLambda is passed as
                    // the coroutine body.
                    model.viewModelScope.launch(
                        model.createFallbackHandler().plus(model.scope),
                        block = LoadRentReportLambda(model, year, month)
                    )
                }
            }
        })

        return binding.root
    }

    override fun releaseBinding() {
    }

    /**
     * Ignores modelClass and always returns a RentReportViewModel, so the unchecked cast holds
     * only when that class is requested.
     */
    class RentViewModelFactory(
        private val repository: AppContainer
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            (RentReportViewModel(repository.getRepository()) as T)
    }

    /**
     * Clearing a selection on the bar chart is ignored.
     */
    override fun onNothingSelected() {
    }

    /**
     * Selecting a bar is ignored.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
