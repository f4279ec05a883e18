/*
 * Shows service categories in a three-column grid and opens the agency list when the view model
 * asks for it. The view model and a retry handler are bound to the layout, and the handler reloads
 * the categories. Each time serviceTypes emits, a fresh adapter is built from a mutable copy of
 * the list, but the spacing decoration is added only once. When loading turns true, the flag is
 * cleared before AgencyListActivity is started.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ServiceType
import app.base.BaseActivity
import app.adapter5.ServiceTypeAdapter
import app.databinding.SimpleListBinding
import app.message.ui.ArticleViewModelFactory
import app.message.ui.ServiceItemClickListener
import app.repair.SpaceItemDecoration
import app.util.CoroutineUtils
import app.viewmodel6.ServiceTypeViewModel
import presenters.ActionCallback

/**
 * 类说明：服务分类
 */
@Route(path = "/homepage/service")
class ServiceActivity : BaseActivity() {

    internal val viewModel: ServiceTypeViewModel by viewModels { ArticleViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SimpleListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_service)
        binding.setListModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        val rv = binding.itemList
        val gridLayoutManager = GridLayoutManager(this, 3)
        rv.layoutManager = gridLayoutManager
        viewModel.serviceTypes.observe(this, Observer {
            val categories: List<ServiceType> = it
            val itemClickListener = ServiceItemClickListener(this)
            val adapter = ServiceTypeAdapter(categories.toMutableList(), itemClickListener)
            rv.adapter = adapter
            // The guard keeps later emissions from stacking another decoration, which would widen
            // the gaps each time.
            val spaceInPx = CoroutineUtils.dpToPx(15)
            val itemDecoration = SpaceItemDecoration(3, spaceInPx, true, 0)
            if (rv.itemDecorationCount == 0) rv.addItemDecoration(itemDecoration)
        })
        viewModel.loading.observe(this, Observer {
            if (it) {
                // The stored value is cleared first, so a new observer after the activity is
                // recreated gets false and does not launch the list again.
                viewModel.loading.value = false
                startActivity(Intent(this, AgencyListActivity::class.java))
            }
        })
        binding.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.loadServiceTypes()
            }
        })
    }
}
