/*
 * Shows a contract report screen with three line charts that are rebuilt each time the view
 * model's contracts list changes. onCreateView inflates a data-bound layout and gets a
 * ContractViewModel through the nested factory. It then observes the list: the header chart plots
 * total price per month, the body chart total area, and the footer chart four curves of counts per
 * month. All three charts share styleChart for axes and createDataSet for line styling. The bound
 * listener reloads contracts, and tapping the title opens a popup of contract ids whose choice
 * starts a ContractIdLoader in the view model's coroutine scope.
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
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ContractData
import com.dratavia.dolphin.vo.FormItem
import com.dratavia.dolphin.vo.State
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import app.adapter3.RoomStateAdapter
import app.databinding.ScrollDetailBinding
import app.di.AppContainer
import app.dialog.SingleTextPopup
import app.util.CoroutineUtils
import app.viewmodel5.ContractIdLoader
import app.viewmodel5.ContractViewModel
import app.widget.ClickableBindingAdapter
import presenters.ActionCallback
import app.decoration.SpacingItemDecoration
import kotlinx.coroutines.launch
import x5.MonthAxisFormatter
import x5.SuffixValueFormatter

class ContractFragment : BaseVmFragment() {
    /**
     * Passed to RoomStateAdapter for the state list; both callbacks are empty, so taps and
     * selections on state items have no effect.
     */
    class StateClickListener : ClickableBindingAdapter.OnItemClickListener<State> {
        override fun onItemClick(position: Int) {
        }

        override fun onItemSelected(item: State) {
        }

    }
    /**
     * Assigned in onCreateView; reading it earlier, for example through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContractViewModel
    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    /**
     * Turns each ContractData into a FormItem of month text and value text, with totalPrice when
     * by_price is true and totalArea otherwise; createDataSet later parses the value back with
     * toFloat. For example, month 3 with totalPrice 1200.5 becomes FormItem("3", "1200.5"), then
     * an Entry with y 1200.5f at that item's index.
     */
    fun fillLineChart(list2: List<ContractData>, chart: LineChart, by_price: Boolean) {
        val num: ArrayList<FormItem> = arrayListOf()
        for (i in list2) {
            if (by_price) {
                num.add(FormItem(i.month.toString(), i.totalPrice.toString()))
            } else {
                num.add(FormItem(i.month.toString(), i.totalArea.toString()))
            }
        }
        // The same FormItem list feeds both the month labels and the plotted values, so labels and
        // points line up by index.
        styleChart(num, chart, list2)

        // Straight line segments (is_curved false) in a single color.
        val set1 = createDataSet(num, "#628BFF", false)
        // create a data object with the data sets
        val data = LineData(set1)
        chart.data = data

        // Forces a redraw so the newly assigned data appears at once.
        chart.invalidate()
    }

    /**
     * Sets up axes shared by all three charts: month labels at the bottom with one label per
     * integer step, a left value axis that starts at 0, and no right axis, legend or description.
     */
    fun styleChart(num: ArrayList<FormItem>, chart: LineChart, list2: List<ContractData>) {
//       styling
        val x_formatter = MonthAxisFormatter(num, "月", 0)
        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textSize = 12f
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        // list2.size equals num.size here, because every caller builds one FormItem per
        // ContractData.
        xAxis.labelCount = list2.size
        xAxis.textColor = Color.parseColor("#ABAEBD")
        xAxis.valueFormatter = x_formatter

        val y_formatter = SuffixValueFormatter("")
        val left: YAxis = chart.axisLeft
        left.setLabelCount(8, false)
        left.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        left.valueFormatter = y_formatter
        left.granularity = 1f
        // Adds 15 percent of the value range as headroom above the highest point.
        left.spaceTop = 15f
        left.axisMinimum = 0f
        left.textColor = Color.parseColor("#ABAEBD")
        left.axisLineColor = Color.WHITE

        val right : YAxis = chart.axisRight
        right.isEnabled = false

        val legend: Legend = chart.legend
        legend.isEnabled = false

        chart.extraBottomOffset = 10f

        val description: Description = chart.description
        description.isEnabled=false
    }

    /**
     * The x of each point is the position indexOf returns, which is the first matching element;
     * when all items differ this gives 0, 1, 2 and so on. num!! throws a NullPointerException if
     * an item has no value.
     */
    fun createDataSet(entries: ArrayList<FormItem>, color: String, is_curved: Boolean): LineDataSet {
        val values: ArrayList<Entry> = ArrayList<Entry>()
        for (entry in entries) {
            val j: Int = entries.indexOf(entry)
            values.add(Entry(j.toFloat(), entry.num!!.toFloat()))
        }
        val set1 = LineDataSet(values, "")
        set1.color = Color.parseColor(color)
        set1.setCircleColor(Color.parseColor(color))
        // A text size of 0 hides the value labels beside each point.
        set1.valueTextSize = 0F
        set1.setDrawCircleHole(false)
        set1.highLightColor = Color.parseColor(color)
        set1.circleRadius = 3f
        set1.lineWidth=1f
        // Only the footer chart passes true and gets smoothed horizontal Bezier curves.
        if (is_curved) {
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }
        return set1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var binding: ScrollDetailBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_contract,
            container, false
        )
        // ViewModelProvider returns the existing ContractViewModel for this fragment if there is
        // one, so the factory runs only on first creation; context!! throws if the fragment is not
        // attached.
        viewModel = ViewModelProvider(this, AmountViewModelFactory(AppContainer.getInstance(context!!))).get(ContractViewModel::class.java)
        binding.setModel(viewModel)
        // Lets the binding observe LiveData expressions in the layout.
        binding.lifecycleOwner = this
        var headerChart: LineChart = binding.headerInclude.chart
        var bodyChart: LineChart = binding.bodyInclude.chart
        var footerChart: LineChart = binding.footerInclude.chart
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; each
        // emission replaces the data of all three charts.
        viewModel.contracts.observe(viewLifecycleOwner, Observer { list: List<ContractData> ->
            fillLineChart(list, headerChart, true)
            fillLineChart(list, bodyChart, false)
            var newItems: ArrayList<FormItem> = arrayListOf()
            var resumeItems: ArrayList<FormItem> = arrayListOf()
            var transferItems: ArrayList<FormItem> = arrayListOf()
            var leaveItems: ArrayList<FormItem> = arrayListOf()
            // A single pass fills four parallel lists, so index i in each list refers to the same
            // month.
            for (i in list) {
                newItems.add(FormItem(i.month.toString(), i.newNum.toString()))
                resumeItems.add(FormItem(i.month.toString(), i.resumeNum.toString()))
                transferItems.add(FormItem(i.month.toString(), i.transferNum.toString()))
                leaveItems.add(FormItem(i.month.toString(), i.leaveNum.toString()))
            }
            // Axis labels come from newItems only, which works because all four lists share the
            // same month labels.
            styleChart(newItems, footerChart, list)

            // one curve per kind of change: new, resumed, transferred, left
            val newSet = createDataSet(newItems, "#2BE5AA", true)
            val resumeSet = createDataSet(resumeItems, "#628BFF", true)
            val transferSet = createDataSet(transferItems, "#FF9A40", true)
            val leaveSet = createDataSet(leaveItems, "#F8D90A", true)
            // The four sets go into one LineData in this order, which is also the order they are
            // drawn.
            val data: LineData = LineData(newSet, resumeSet, transferSet, leaveSet)

            footerChart.data = data
            footerChart.invalidate()
        })

        // The adapter gets the view model's contractStates object directly.
        val data = viewModel.contractStates
        val adapter = RoomStateAdapter(data, StateClickListener())

        var rvState = binding.footerInclude.recyclerView
        rvState.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvState.adapter = adapter

        val builder = SpacingItemDecoration.Builder(context)
        builder.color(R.color.white)
        // Spacing between state items is 10dp converted to pixels and truncated by toInt.
        builder.width(CoroutineUtils.dpToPx(10f).toInt())
        val div_item = SpacingItemDecoration(builder)
        rvState.addItemDecoration(div_item)

        // The bound action calls loadContracts, whose results arrive through the contracts
        // observer above.
        binding.setListener(object : ActionCallback {
            override fun onAction() {
                viewModel.loadContracts()
            }
        })

        binding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A value that has never been set is null and is treated as empty here. The popup
                // opens only when there is at least one year.
                if (!viewModel.contractIds.value.isNullOrEmpty()) {
                    // Ids are turned into strings in list order, so a popup position matches the
                    // same index in contractIds.
                    val ids_str: Array<String?> = viewModel.contractIds.value!!.map { it.toString() }.toTypedArray()
                    val pop = SingleTextPopup(context, ids_str)
                    pop.showAtLocation(v, Gravity.BOTTOM, 0, 0)
                    pop.listener = object : SingleTextPopup.SingleSelectListener {
                        override fun onSelected(position: Int) {
                            val model = viewModel
                            // The load runs in viewModelScope, so it is cancelled when the view
                            // model is cleared; its context adds the view model's fallback handler
                            // and scope.
                            model.viewModelScope.launch(
                                model.createFallbackHandler().plus(model.scope)
                            ) { ContractIdLoader(model, position).load() }
                        }
                    }
                }
            }
        })
        return binding.root
    }

    /**
     * Ignores modelClass and always builds a ContractViewModel from the container's repository, so
     * the unchecked cast holds only when ContractViewModel is requested.
     */
    class AmountViewModelFactory(
        private val repository: AppContainer
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            (ContractViewModel(repository.getRepository()) as T)
    }

    /**
     * Has an empty body, so no binding cleanup happens here.
     */
    override fun releaseBinding() {
    }

    /**
     * Does nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
