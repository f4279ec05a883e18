/*
 * Lists company floors in a pull-to-refresh RecyclerView driven by FloorListViewModel. Its floors
 * LiveData feeds a new CompanyFloorAdapter, and its dataResult drives the swipe layout's state
 * through RefreshStateObserver. Both the swipe gesture and the layout's ActionCallback call
 * loadFloors, so every reload goes through the same view model method. Picking a floor is handled
 * by a FloorSelectListener built with this activity.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.account.FloorListViewModel
import app.adapter6.CompanyFloorAdapter
import app.base.BaseActivity
import app.databinding.RefreshToolbarListBinding2
import decoration.DividerItemDecoration2
import app.search.community.CompanyIdViewModelFactory
import app.search.community.FloorSelectListener
import app.util.CoroutineUtils as Utils
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import presenters.ActionCallback

class CompanyFloorListActivity:BaseActivity() {

    private val viewModel by viewModels<FloorListViewModel> { CompanyIdViewModelFactory(this) }

    companion object {

        const val initialPage = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RefreshToolbarListBinding2>(this, com.dratavia.dolphin.rg.R.layout.activity_company_floor_list)
        // This first access creates the lazily built view model through CompanyIdViewModelFactory.
        binding.setViewModel(getFloorViewModel())
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        //刷新点击回调
        binding.setListener(object : ActionCallback {
            override fun onAction() {
                getFloorViewModel().loadFloors()
            }
        })
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        //添加分隔线
        binding.recyclerView.addItemDecoration(
                DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
                    color(com.dratavia.dolphin.rg.R.color.colorDivide)
                    size(Utils.dp2px(0.5f).toInt())
                }))
        getFloorViewModel().floors.observe(this, Observer {
            // An empty list leaves the current adapter, or none, in place, so a reload that
            // returns nothing keeps the earlier floors on screen. Each non-empty emission replaces
            // the adapter instead of updating the old one.
            if (!it.isEmpty()) {
                val adapter = CompanyFloorAdapter(it, FloorSelectListener(this))
                binding.recyclerView.adapter = adapter
            }
        })

        getFloorViewModel().dataResult.observe(this, RefreshStateObserver(binding))
        //设置下拉刷新的按钮颜色
        binding.refreshLayout.setColorSchemeResources(com.dratavia.dolphin.rg.R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { getFloorViewModel().loadFloors() }
    }

    /**
     * Maps each resource status onto the swipe layout. Pulling is allowed only after SUCCESS, and
     * the spinner shows only during LOADING. For example, ERROR sets both flags false, so pulling
     * is disabled and only the ActionCallback can call loadFloors again.
     */
    private class RefreshStateObserver(val binding: RefreshToolbarListBinding2) : Observer<Resource<*>> {
        override fun onChanged(resource: Resource<*>) {
            binding.refreshLayout.isEnabled = resource.status == Status.SUCCESS
            binding.refreshLayout.isRefreshing = resource.status == Status.LOADING
        }
    }

    fun getFloorViewModel(): FloorListViewModel {
        return viewModel
    }
}
