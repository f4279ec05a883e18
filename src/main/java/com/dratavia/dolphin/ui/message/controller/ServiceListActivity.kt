/*
 * Shows a paged, pull-to-refresh list of services filtered by a scrollable row of type tabs. Pages
 * go to a ServiceAdapter. Its retry reaches the current data source, and an item click opens
 * ServiceDetailActivity with the service id. ServiceListRefreshObserver passes status to the
 * adapter's load row and to the refresh spinner, and ServiceListTabsObserver builds tabs from
 * typeList. Selecting or reselecting a tab writes that tab's tag into the query under "type" and
 * refreshes the list. A layout listener scrolls the tabs to typeIndex on the first load and adds
 * the tab listener once.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Service
import app.adapter4.ServiceAdapter
import app.base.BaseActivity
import app.databinding.TabbedRefreshBinding
import decoration.DividerItemDecoration2
import app.message.ui.TypesViewModelFactory
import app.util.CoroutineUtils
import app.viewmodel6.ServiceListViewModel

class ServiceListActivity : BaseActivity() {

    val viewModel: ServiceListViewModel by viewModels { TypesViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: TabbedRefreshBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_service_list)
        binding.setDataSource(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(ServiceListActionClickListener(0, this))
        val recycler = binding.recyclerView
        val builder = DividerItemDecoration2.Builder(this)
        builder.color(R.color.colorDivide)
        builder.margin(CoroutineUtils.dpToPx(15), CoroutineUtils.dpToPx(15))
        // The float pixel value is cut toward zero by toInt, so a result below one pixel becomes
        // 0.
        builder.thickness(CoroutineUtils.dpToPxF(0.5f).toInt())
        recycler.addItemDecoration(DividerItemDecoration2(builder))
        // If no data source exists yet, currentSource is null and retry does nothing.
        val adapter = ServiceAdapter(retry = {
            viewModel.dataSource.currentSource?.retry()
        })
        adapter.listener = object:ServiceAdapter.ServiceListener{
            override fun onServiceClick(service: Service?) {
                val intent = Intent(this@ServiceListActivity, ServiceDetailActivity::class.java)
                // A null service puts a null id into the extra.
                intent.putExtra("id", service?.id)
                startActivity(intent)
            }
        }
        recycler.adapter = adapter
        // status is nullable, and when it is null neither the load row nor the spinner is ever
        // updated.
        viewModel.status?.observe(this, ServiceListRefreshObserver(adapter, binding))
        viewModel.pagedServices.observe(this, Observer {
            recycler.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        val tabLayout = binding.tabLayout
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        viewModel.typeList.observe(this, ServiceListTabsObserver(binding))
        // This listener fires on every layout pass. The firstLoad flag limits the initial scroll
        // to the first pass, and the tab listener is registered once per activity.
        var tabListenerAdded = false
        // Inside a layout listener the tabs added from typeList have been laid out, so there is a
        // position to scroll to. When firstLoad is true, typeIndex must not be null, or the !!
        // throws.
        tabLayout.addOnLayoutChangeListener(View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (viewModel.firstLoad) {
                val typeIndex = viewModel.typeIndex
                tabLayout.setScrollPosition(typeIndex!!, 0f, true)
                viewModel.firstLoad = false
            }
            if (!tabListenerAdded) {
                tabListenerAdded = true
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The query map is changed in place, and a null query skips the write but
                        // still refreshes. The template turns tag 5 into "5" and a null tag into
                        // "null".
                        viewModel.query.value?.put("type", "${tab?.tag}")
                        viewModel.refresh()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    // Tapping the current tab again reloads the same type, like a manual refresh.
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        viewModel.query.value?.put("type", "${tab?.tag}")
                        viewModel.refresh()
                    }
                })
            }
        })

        // Tapping the empty view opens search through action code 1.
        binding.emptyView.setOnClickListener(ServiceListActionClickListener(1, this))
    }
}
