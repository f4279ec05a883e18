/*
 * Shows a vacancy and demand report in a data-bound layout, using a ReportViewModel that a factory
 * builds from the app container. Two AnalysisObserver instances watch the same report LiveData, so
 * each report is handled twice. The first pass fills the vacancy list and ring chart, and the
 * second redraws the two-line demand chart. Tapping the title opens a year/month picker, whose
 * choice is written into the view model before a new report load is launched. The observers are
 * tied to the view lifecycle, so they stop when the view is destroyed.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.RoomStateAdapter
import app.adapter3.VacantRateAdapter
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import x5.MonthAxisFormatter
import x5.SuffixValueFormatter
import app.databinding.DetailHeaderBinding2
import decoration.DividerItemDecoration2 as DividerDecoration
import app.decoration.SpacingItemDecoration
import app.di.AppContainer
import app.dialog.DatePickerPopup
import app.util.CoroutineUtils
import app.viewmodel5.AttractReportLoader
import app.viewmodel5.ReportViewModel
import app.widget.ClickableBindingAdapter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.AttractReport
import com.dratavia.dolphin.vo.FormItem
import com.dratavia.dolphin.vo.State
import com.dratavia.dolphin.vo.StatisticalItem
import kotlinx.coroutines.launch
import presenters.ActionCallback

class CanvassFragment : BaseVmFragment() {

    /**
     * Assigned in onCreateView; since it is lateinit, reading it through either accessor before
     * then throws.
     */
    private lateinit var viewModel: ReportViewModel

    fun reportViewModel(): ReportViewModel = viewModel

    /**
     * The base class receives the same ReportViewModel instance, typed as its LoginViewModel
     * supertype.
     */
    override fun getViewModel(): LoginViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DetailHeaderBinding2>(inflater, R.layout.fragment_canvass, container, false)
        // The factory ignores the requested class and builds a ReportViewModel, and the provider
        // scoped to this fragment returns that cached instance on later calls; context!! relies on
        // the fragment being attached while its view is created.
        viewModel = ViewModelProvider(this, ViewModelFactory(AppContainer.getInstance(context!!)))
            .get(ReportViewModel::class.java)
        binding.setDetailModel(viewModel)
        binding.lifecycleOwner = this
        binding.actionBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Both observers fire on every new report; mode 0 handles the vacancy list and ring chart,
        // and mode 1 handles the demand chart.
        viewModel.reportLiveData.observe(viewLifecycleOwner, AnalysisObserver(0, binding, this))
        viewModel.reportLiveData.observe(viewLifecycleOwner, AnalysisObserver(1, binding, this))

        /*--State--*/
        val adapter = RoomStateAdapter(viewModel.states, StateSelectListener())
        binding.bottomBinding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bottomBinding.list.adapter = adapter
        // Items in the horizontal state list are separated by a white gap of 10 dp, converted to
        // pixels for the current screen density.
        val spacingDecoration = SpacingItemDecoration.Builder(context)
        spacingDecoration.setColor(R.color.white)
        spacingDecoration.setSpacing(CoroutineUtils.dpToPx(10f).toInt())
        binding.bottomBinding.list.addItemDecoration(SpacingItemDecoration(spacingDecoration))

        binding.setPresenter(object : ActionCallback{
            override fun onAction() {
                reportViewModel().loadReports()
            }
        })
        /*--refresh--*/
        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                reportViewModel().loadReports()
            }
        })
        binding.titleText.setOnClickListener {
            // The picker gets the current list of years, read once when the title is tapped rather
            // than observed.
            val datePickerPopup = DatePickerPopup(context, reportViewModel().yearsLiveData.value)
            datePickerPopup.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            datePickerPopup.dateListener = object : DatePickerPopup.DateSelectListener{
                override fun onSelected(year: String, month: String) {
                    // The selection is stored in the view model first, then a loader for that year
                    // and month runs in the view model's scope under the fallback handler combined
                    // with the model's own scope context.
                    reportViewModel().yearLiveData.value = year
                    reportViewModel().monthLiveData.value = month
                    val model = reportViewModel()
                    // reload the report for the chosen year and month
                    model.viewModelScope.launch(
                        model.createFallbackHandler().plus(model.scope)
                    ) { AttractReportLoader(model, year, month).load() }
                }

            }

        }
        return binding.root
    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serves as the item listener for both the state list and the vacancy list.
     */
    class StateSelectListener<T> : ClickableBindingAdapter.OnItemClickListener<T> {
        override fun onItemSelected(item: T) {
            val state = item as State
        }

        override fun onItemClick(position: Int) {
            // do nothing
        }

    }

    /** mode 0 fills the vacant area analysis, mode 1 draws the demand line chart. */
    class AnalysisObserver<T>(private val mode: Int, private val binding: Any, private val owner: Any) : Observer<T> {
        /**
         * Chooses the work by mode: 0 for the vacancy list and ring chart, 1 for the demand chart,
         * and any other mode throws.
         */
        override fun onChanged(t: T) {
            when (mode) {
                0 -> {
                    t as AttractReport
                    // A report with no roomEmpty leaves the vacancy list and ring chart showing
                    // whatever they showed before.
                    if (t.roomEmpty != null) {
                        /*--VacantRate--*/
                        val rateAdapter = VacantRateAdapter(t.roomEmpty, StateSelectListener())
                        (binding as DetailHeaderBinding2).actionBinding.recyclerView.adapter = rateAdapter
                        val itemDecoration =
                            DividerDecoration.DividerBuilder((owner as CanvassFragment).context)
                        itemDecoration.setColor(R.color.white)
                        itemDecoration.setSize(CoroutineUtils.dpToPx(10f).toInt())
                        // onChanged runs for every report, so the divider is added only while the
                        // list has none; without this check, each reload would stack another
                        // decoration.
                        if (binding.actionBinding.recyclerView.itemDecorationCount == 0) {
                            binding.actionBinding.recyclerView.addItemDecoration(DividerDecoration(itemDecoration))
                        }
                        val circleStatisticalItems = ArrayList<StatisticalItem>()
                        val circleColor = intArrayOf(
                            Color.parseColor("#F8D90A"), Color.parseColor("#FF9A40"),
                            Color.parseColor("#2BE5AA"), Color.parseColor("#628BFF")
                        )
                        // Each slice is an entry's share of the sum: values 30 and 10 give a total
                        // of 40 and shares of 0.75 and 0.25, and every value must be non-null.
                        var totalValue = 0f
                        for (vacant in t.roomEmpty) {
                            totalValue += vacant.value!!.toFloat()
                        }
                        for (vacant in t.roomEmpty) {
                            val statisticalItem: StatisticalItem = StatisticalItem()
                            // A total of zero gives every slice 0 rather than dividing by zero.
                            if (totalValue == 0f) {
                                statisticalItem.setPercent(0f)
                            } else {
                                statisticalItem.setPercent(vacant.value!!.toFloat() / totalValue)
                            }
                            // The color comes from the entry's position in roomEmpty, taken from
                            // the four fixed colors above.
                            statisticalItem.setColor(circleColor[t.roomEmpty.indexOf(vacant)])
                            circleStatisticalItems.add(statisticalItem)
                        }
                        (binding as DetailHeaderBinding2).actionBinding.statisticalView.setStatisticalItems(circleStatisticalItems)
                    }

                }
                1 -> {
                    t as AttractReport
                    val fragment = owner as CanvassFragment
                    val demand = t.demand
                    val lineChart = (binding as DetailHeaderBinding2).bottomBinding.chart
                    // With no demand data the chart keeps what it last drew.
                    if (demand != null) {
                        val rentedItems = ArrayList<FormItem>()
                        val customerItems = ArrayList<FormItem>()
                        for (attractDemand in demand) {
                            // Each month adds one point to each series, rented area and customer
                            // rent area, and both points are labelled with the month number.
                            rentedItems.add(FormItem(attractDemand.month.toString(), attractDemand.rentedArea))
                            customerItems.add(FormItem(attractDemand.month.toString(), attractDemand.customerRentArea))
                        }
                        lineChart.clear()
                        val monthFormatter = MonthAxisFormatter(rentedItems, "\u6708", 0)
                        val xAxis = lineChart.xAxis
                        xAxis.position = XAxis.XAxisPosition.BOTTOM
                        xAxis.setDrawGridLines(false)
                        xAxis.textSize = 12f
                        // The x axis starts at index 0, steps by 1 and shows one label per month,
                        // matching the x values that createLineDataSet assigns: three months sit
                        // at 0, 1 and 2.
                        xAxis.axisMinimum = 0f
                        xAxis.granularity = 1f
                        xAxis.labelCount = demand.size
                        xAxis.textColor = Color.parseColor("#ABAEBD")
                        xAxis.valueFormatter = monthFormatter
                        val valueFormatter = SuffixValueFormatter("")
                        val leftAxis = lineChart.axisLeft
                        // The left axis shows up to eight labels, not forced, starts at zero and
                        // keeps 15 percent headroom above the highest point.
                        leftAxis.setLabelCount(8, false)
                        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                        leftAxis.valueFormatter = valueFormatter
                        leftAxis.spaceTop = 15f
                        leftAxis.axisMinimum = 0f
                        leftAxis.textColor = Color.parseColor("#ABAEBD")
                        // -1 is the ARGB int for opaque white.
                        leftAxis.axisLineColor = -1
                        val rightAxis = lineChart.axisRight
                        // Only the left axis is drawn, with no legend or description.
                        rightAxis.isEnabled = false
                        val legend = lineChart.legend
                        legend.isEnabled = false
                        lineChart.extraBottomOffset = 10f
                        val description = lineChart.description
                        description.isEnabled = false
                        val rentedDataSet = fragment.createLineDataSet(rentedItems, "#2BE5AA")
                        val customerDataSet = fragment.createLineDataSet(customerItems, "#628BFF")
                        // Both series share one LineData, and invalidate redraws the chart with
                        // it.
                        lineChart.data = LineData(rentedDataSet, customerDataSet)
                        lineChart.invalidate()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Turns form items into chart entries, where x is the item's index in the list and y is its
     * num, so every num must be non-null. A zero text size hides the value labels, and the line,
     * circles and highlight all use the given hex color.
     */
    fun createLineDataSet(lineChartEntries: ArrayList<FormItem>, lineColor: String): LineDataSet {
        val entries: ArrayList<Entry> = ArrayList()
        for (item in lineChartEntries) {
            val x = lineChartEntries.indexOf(item).toFloat()
            val y = item.num!!.toFloat()
            val entry = Entry(x, y)
            entries.add(entry)
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.color = Color.parseColor(lineColor)
        dataSet.setCircleColor(Color.parseColor(lineColor))
        dataSet.valueTextSize = 0f
        dataSet.setDrawCircleHole(false)
        dataSet.highLightColor = Color.parseColor(lineColor)
        dataSet.circleRadius = 3f
        dataSet.lineWidth = 1f
        return dataSet
    }

    /**
     * Builds the view model from the container's repository; the unchecked cast holds only when
     * ReportViewModel is requested, which is what onCreateView does.
     */
    class ViewModelFactory(private val repository: AppContainer) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            val viewModel = ReportViewModel(repository.getRepository())
            return viewModel as T
        }
    }

}
