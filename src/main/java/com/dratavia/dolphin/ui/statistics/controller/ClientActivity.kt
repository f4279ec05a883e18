/*
 * Shows three sections filled from one ItemViewModel. The doneItems list and its chart are drawn
 * by a ListObserver with kind DEFAULT_INDEX. The industry list and its chart are built inline from
 * pagedItems. The requirement list is drawn by a ListObserver with REQUIREMENT_KIND. Each section
 * gets its layout manager before its observer is registered, and every emission replaces that
 * section's adapter. The binding's handler calls loadItems to fetch the data again.
 */
package com.dratavia.dolphin.ui.statistics.controller

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ItemInfo
import com.dratavia.dolphin.vo.PagingList
import com.dratavia.dolphin.vo.StatisticalItem
import app.adapter3.ItemGridAdapter
import app.base.BaseActivity
import app.databinding.HeaderListBinding
import decoration.DividerItemDecoration2
import app.fragment.IndustryColorProvider
import fragment.ItemViewModelFactory
import util.toDp
import app.viewmodel5.ItemViewModel

@Route(path = "/discover/customer")
class ClientActivity : BaseActivity() {

    companion object {
        /**
         * ListObserver's when branch matches on this value, so passing it as the kind selects the
         * education list and chart.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily through the factory, so the first access in onCreate builds it and later
     * accesses share the same instance.
     */
    val viewModel by viewModels<ItemViewModel> {
        ItemViewModelFactory(this@ClientActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding = DataBindingUtil.setContentView<HeaderListBinding>(
            this@ClientActivity,
            R.layout.activity_client
        )

        dataBinding.setDetailViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        dataBinding.lifecycleOwner = this

        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        dataBinding.educationInfo
            .list
            .layoutManager = LinearLayoutManager(this@ClientActivity)


        viewModel.doneItems
            .observe(this, ListObserver(DEFAULT_INDEX, this, dataBinding))

        dataBinding.industryInfo
            .itemList
            .layoutManager = LinearLayoutManager(this@ClientActivity)

        viewModel.pagedItems
            .observe(this@ClientActivity, Observer {
                // This cast is unchecked, so the code relies on pagedItems emitting a PagingList
                // of ItemInfo.
                it as PagingList<ItemInfo>
                // The Long total is narrowed with toInt before it reaches the adapter.
                val adapter = ItemGridAdapter(it.content, IndustryColorProvider(), it.total.toInt())
                dataBinding.industryInfo
                    .itemList
                    .adapter = adapter

                // The adapter is swapped on every emission, but the divider is added only once;
                // otherwise each reload would stack another 10dp gap.
                if (dataBinding.industryInfo.itemList.itemDecorationCount == 0) {
                    dataBinding.industryInfo
                        .itemList
                        .addItemDecoration(
                            DividerItemDecoration2(
                                DividerItemDecoration2.Builder(
                                    this@ClientActivity
                                ).apply {
                                    color(R.color.white)
                                    size(10f.toDp().toInt())
                                })
                        )
                }

                // display graphics
                val statisticalItems = ArrayList<StatisticalItem>()

                val colors = intArrayOf(
                    Color.parseColor("#ffba70ff"),
                    Color.parseColor("#ff2be5aa"),
                    Color.parseColor("#ff628bff"),
                    Color.parseColor("#fff8d90a"),
                    Color.parseColor("#ff5cc3e9"),
                    Color.parseColor("#fff89c0a")
                )

                // content is forced non-null here, so an emission with null content throws before
                // the chart is updated.
                it.content!!.forEach { itemInfo ->
                    val statisticalItem = StatisticalItem()

                    // Percent is a fraction of the server-supplied total, not of 100: with num 25
                    // and total 100 it is 0.25. A zero total sets 0 instead of dividing, which
                    // would otherwise give NaN or Infinity.
                    if(it.total == 0L) {
                        statisticalItem.percent = 0f
                    } else {
                        statisticalItem.percent = itemInfo.num.toFloat() / it.total
                    }

                    // The slice colour follows the item's position in content, matching the order
                    // of the six colours above; past the sixth it is the first colour, like the
                    // row's dot.
                    statisticalItem.color = colors.getOrElse(it.content!!.indexOf(itemInfo)) { colors[0] }
                    statisticalItems.add(statisticalItem)
                }

                // The chart is handed the full slice list in one call, after every item has been
                // converted.
                dataBinding.industryInfo
                    .statisticalView
                    .setStatisticalItems(statisticalItems)

            })


        dataBinding.requirementInfo
            .recyclerView
            .layoutManager = LinearLayoutManager(this@ClientActivity)

        viewModel.archivedItems
            .observe(this, ListObserver(ListObserver.REQUIREMENT_KIND, this, dataBinding))

        // The handler exposed to the layout triggers loadItems; the new results come back through
        // the three observers above.
        dataBinding.setHandler {
            viewModel.loadItems()
        }
    }
}
