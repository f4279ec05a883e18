/*
 * Shows the detail of one car entry and exit record. The activity inflates the data-bound layout,
 * hands it the view model, and then fills three vertical lists from the model's LiveData. The
 * labels and values lists are each given a TextListAdapter. The third list shows the orders of the
 * loaded detail. The activity keeps no state of its own, and all of its data comes from the view
 * model built by the factory.
 */
package com.dratavia.dolphin.ui.car.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import caradapter.OrderListAdapter
import caradapter.TextListAdapter
import app.viewmodel3.DetailViewModelFactory
import com.dratavia.dolphin.rg.R
import app.databinding.CarDetailBinding
import decoration.DividerItemDecoration2
import app.parking.CarDetailViewModel
import app.util.CoroutineUtils as ViewUtils

/**
 *  车辆进出记录查询 ，详情
 */
class CarDetailActivity : BaseVmActivity() {
    /**
     * Created lazily through the factory, which receives this activity; the same instance backs
     * the base class's viewModel override.
     */
    private val detailViewModel: CarDetailViewModel by viewModels {
        DetailViewModelFactory(this)
    }

    override val viewModel: CarDetailViewModel
        get() = detailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<CarDetailBinding>(this, R.layout.activity_car_detail)
        dataBinding.setViewModel(detailViewModel)
        // Without a lifecycle owner, the layout's bound LiveData expressions would not update.
        dataBinding.lifecycleOwner = this
        dataBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A transparent 5dp divider acts as plain spacing, and this one builder is shared by listA
        // and listB.
        val itemDecoration1 = DividerItemDecoration2.DividerBuilder(this).apply {
            setColorRes(R.color.picture_color_transparent)
            setHeight(ViewUtils.dpToPx(5))

        }
        dataBinding.listA.layoutManager = LinearLayoutManager(this)
        dataBinding.listA.addItemDecoration(DividerItemDecoration2(itemDecoration1))
        dataBinding.listB.layoutManager = LinearLayoutManager(this)
        dataBinding.listB.addItemDecoration(DividerItemDecoration2(itemDecoration1))
        // Each emission replaces the whole adapter rather than updating the old one.
        detailViewModel.labels.observe(this) { labels ->
            dataBinding.listA.adapter = TextListAdapter(labels)
        }
        detailViewModel.values.observe(this) { values ->
            dataBinding.listB.adapter = TextListAdapter(values)
        }
        dataBinding.listC.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration2 = DividerItemDecoration2.DividerBuilder(this).apply {
            setColorRes(R.color.colorDivide)
            setHeight(ViewUtils.dipToPx(this@CarDetailActivity, 0.5f))
            setHorizontalMargin(ViewUtils.dpToPx(15), ViewUtils.dpToPx(15))
        }
        dataBinding.listC.addItemDecoration(DividerItemDecoration2(dividerItemDecoration2))
        detailViewModel.detail.observe(this) {
            dataBinding.listC.adapter = OrderListAdapter(it.orders)
        }
    }
}
