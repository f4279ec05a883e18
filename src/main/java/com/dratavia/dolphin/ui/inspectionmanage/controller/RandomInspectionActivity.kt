/*
 * Lets the user pick an inspection type, then a device item, through two tab rows, and shows a
 * paged list of inspections filtered by that choice. When the types arrive, the first row is
 * filled and the list, adapter, network-state and page observers and pull-to-refresh are wired up.
 * Selecting a first-row tab rebuilds the second row. Selecting a second-row tab writes type,
 * orderType and deviceType into the view model's query map and invalidates the data source so the
 * pages reload.
 */
package com.dratavia.dolphin.ui.inspectionmanage.controller

import app.inspection.viewmodel.InspectionLoadLambda
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TabHost
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.TabListBinding3
import app.adapter4.InspectionAdapter
import decoration.DividerItemDecoration2
import app.inspection.factory.AdapterStatusObserver
import app.inspection.factory.RandomInspectionItemListener
import app.inspection.factory.RandomInspectionListObserver
import app.inspection.factory.RandomInspectionRefreshListener
import app.inspection.factory.RandomInspectionRetry
import app.inspection.factory.RandomInspectionSearchViewModelFactory
import app.inspection.viewmodel.InspectionListViewModel
import util.dpToPx
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.InspectionType
import com.dratavia.dolphin.vo.InspectionTypeItem
import kotlinx.coroutines.launch
import presenters.ActionCallback

class RandomInspectionActivity : BaseVmActivity() {
  override val viewModel: InspectionListViewModel by viewModels {
    RandomInspectionSearchViewModelFactory(this)
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<TabListBinding3>(
      this,
      R.layout.activity_random_inspection
    )


    binding.setFilterModel(viewModel)
    binding.lifecycleOwner = this
    binding.toolbar.setNavigationOnClickListener { finish() }


    // Every emission of isLoading, whatever its value, opens InspectionManageActivity and closes
    // this screen.
    viewModel.isLoading.observe(this, Observer {
      startActivity(Intent(this, InspectionManageActivity::class.java))
      finish()
    })
    // Each emission opens the search screen with the selected tabs' type and item; for example,
    // tabs 1 and 2 pass inspectionTypes[1].type and inspectionTypes[1].content[2], so both rows
    // need a selection.
    viewModel.isEmpty.observe(this, Observer {
      startActivity(
        Intent(
          this,
          RandomInspectionSearchActivity::class.java
        ).putExtra(
          "type",
          viewModel.inspectionTypes.value?.get(binding.firstTabs.selectedTabPosition)!!.type
        ).putExtra(
          "item",
          viewModel.inspectionTypes.value!![binding.firstTabs.selectedTabPosition].content[binding.secondTabs.selectedTabPosition]
        )
      )
    })

    binding.setPresenter(object : ActionCallback {
      override fun onAction() {
        viewModel.apply {
          // The type load runs as a coroutine in viewModelScope, so clearing the view model
          // cancels it; scope and createExceptionHandler add context elements to it.
          viewModelScope.launch(scope + createExceptionHandler(), block = InspectionLoadLambda(this))
        }
      }
    })
    // The observer delivers only once the activity starts, so the tab listeners added below are in
    // place. TabLayout selects the first tab added to an empty row, which fires onTabSelected and
    // fills the second row.
    viewModel.inspectionTypes.observe(this, Observer { list ->
      list.forEach {
        binding.firstTabs.addTab(
          binding.firstTabs.newTab()
            .setText(it.type).setTag(list.indexOf(it))
        )
      }

      binding.list.apply {
        val builder = DividerItemDecoration2.DividerBuilder(this@RandomInspectionActivity)
        builder.color(R.color.colorDivide)
        builder.size(dpToPx(10))
        addItemDecoration(DividerItemDecoration2(builder))
        val adapter =
          InspectionAdapter(RandomInspectionRetry(this@RandomInspectionActivity)).apply {
            setShowDeviceCode(true)
            setListener(RandomInspectionItemListener(this@RandomInspectionActivity))
          }

        this.adapter = adapter
        // networkState may be null, in which case no status observer is attached.
        viewModel.networkState?.observe(
          this@RandomInspectionActivity,
          AdapterStatusObserver(
            adapter,
            binding
          )
        )
        viewModel.pagedInspections.observe(
          this@RandomInspectionActivity,
          RandomInspectionListObserver(
            this@RandomInspectionActivity,
            binding,
            adapter
          )
        )
        binding.refreshLayout.setOnRefreshListener(RandomInspectionRefreshListener(this@RandomInspectionActivity))
        binding.refreshLayout.setColorSchemeResources(
          R.color.colorAccent
        )
      }
    })
    binding.firstTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
      TabHost.OnTabChangeListener {
      override fun onTabReselected(p0: TabLayout.Tab?) {
      }

      override fun onTabUnselected(p0: TabLayout.Tab?) {
      }

      override fun onTabSelected(p0: TabLayout.Tab?) {
        // The tab position indexes the type list directly; this holds because first-row tabs are
        // added in list order.
        viewModel.inspectionTypes.value!![p0!!.position].content.let { items ->
          binding.secondTabs.removeAllTabs()
          items.forEach {
            binding.secondTabs.addTab(
              binding.secondTabs.newTab().setCustomView(
                LayoutInflater.from(this@RandomInspectionActivity).inflate(R.layout.custom_device_tab, null).apply {
                  findViewById<TextView>(R.id.text)!!.text = it.deviceName!!
                }
              ).setTag(it)
            )
          }

        }
      }

      override fun onTabChanged(tabId: String?) {
      }

    })

    binding.secondTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener,
      TabHost.OnTabChangeListener {
      override fun onTabReselected(p0: TabLayout.Tab?) {
      }

      override fun onTabUnselected(p0: TabLayout.Tab?) {
      }

      override fun onTabSelected(p0: TabLayout.Tab?) {
        viewModel.apply {
          val firstTabIndex = binding.firstTabs.selectedTabPosition
          val sonItem = p0!!.tag as InspectionTypeItem
          (viewModel.query.value as HashMap<String, String>?)?.apply {
            put(
              "type",
              viewModel.inspectionTypes.value!![firstTabIndex].type
            )
          }
          (viewModel.query.value as HashMap<String, String>?)?.apply {
            put(
              "orderType",
              sonItem.orderType
            )
          }
          (viewModel.query.value as HashMap<String, String>?)?.apply {
            put(
              "deviceType", sonItem.deviceType
            )

          }
          // Invalidating after all three puts lets the new data source read the complete filter.
          viewModel.invalidateDataSource()
        }

      }

      override fun onTabChanged(tabId: String?) {
      }

    })


  }
}
