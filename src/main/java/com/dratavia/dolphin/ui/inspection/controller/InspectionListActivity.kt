/*
 * Shows inspections in a paged RecyclerView, filtered by status tabs, and lets the user open an
 * item or verify it by scanning. All list state lives in InspectionViewModel2: tabs call
 * filterByStatus, while pull-to-refresh and an EventBus RefreshEvent both invalidate the data
 * source. Tapping an item's action stores that item on the view model and opens the scanner with
 * request code 0. The scan result is checked by ScanVerifier inside the view model's scope, and
 * each emission of verified opens the stored inspection's detail page. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.dratavia.dolphin.ui.inspection.controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.InspectionAdapter
import app.base.BaseActivity
import app.databinding.RecyclerTabBinding
import decoration.DividerItemDecoration2
import util.dp
import app.model2.RefreshEvent
import app.viewmodel2.InspectionViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.scan.controller.CommonScanActivity
import com.dratavia.dolphin.vo.Inspection
import inspection.InspectionViewModel2
import inspection.ScanVerifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/inspection/table")
class InspectionListActivity : BaseActivity() {

  private val viewModel: InspectionViewModel2 by viewModels {
    InspectionViewModelFactory(this)
  }

  /**
   * One class serves two buttons, chosen by kind: 0 closes the activity from the toolbar, and 1
   * opens the search screen with the current status and recordType values.
   */
  private class NavClickListener(private val kind: Int, private val target: InspectionListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
      when (kind) {
        0 -> {
          target.finish()
        }
        1 -> {
          target.startActivity(Intent(target, InspectionSearchActivity::class.java)
            .putExtra("status", target.currentViewModel().status.value)
            .putExtra("recordType", target.currentViewModel().recordType.value))
        }
        else -> throw NullPointerException()
      }
    }
  }

  private class RefreshObserver(private val adapter: InspectionAdapter, private val binding: RecyclerTabBinding) : Observer<NetworkState> {

    /**
     * The adapter receives every state, but the spinner shows only for INIT_RUNNING; any other
     * state, null included, hides it.
     */
    override fun onChanged(t: NetworkState?) {
      adapter.setNetworkState(t)
      binding.refreshLayout.isRefreshing = (t == NetworkState.INIT_RUNNING)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
    val binding: RecyclerTabBinding = DataBindingUtil.setContentView(this, R.layout.activity_inspection_list)
    binding.setViewModel(currentViewModel())
    binding.lifecycleOwner = this
    binding.toolbar.setNavigationOnClickListener(NavClickListener(0, this))
    val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
    dividerBuilder.setColor(R.color.colorDivide)
    dividerBuilder.setWidth(dp(10))
    binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
    binding.emptyView.setOnClickListener(NavClickListener(1, this))
    // Each tab keeps its state value as its tag, which the selection listener turns into the
    // filter string, while its name is the visible text.
    for (state in currentViewModel().inspectionStates) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(state.name).setTag(state.state))
    }
    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
        // Reselecting the current tab reapplies the same filter, because onTabSelected does not
        // fire for it.
        currentViewModel().filterByStatus(tab?.tag!!.toString())
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        currentViewModel().filterByStatus(tab?.tag!!.toString())
      }
    })
    // The adapter's retry action retries the current data source, and does nothing if there is
    // none.
    val adapter = InspectionAdapter { currentViewModel().dataSourceFactory.getCurrentSource()?.retry() }
    adapter.setListener(object : InspectionAdapter.InspectionListener {//点击事件
      override fun onItemClick(item: Inspection) {
        navigate("/inspection/detail?id=${item?.id}")
      }

      override fun onItemAction(item: Inspection) {
        // Stored so that the verified observer at the end of onCreate knows which inspection to
        // open once the scan succeeds.
        currentViewModel().inspection = item
        // Request code 0 matches the only branch handled in onActivityResult.
        startActivityForResult(Intent(this@InspectionListActivity, CommonScanActivity::class.java),0)
      }
    })
    binding.recyclerView.adapter = adapter
    currentViewModel().networkState?.observe(this, RefreshObserver(adapter, binding))//页面刷新，上拉下拉加载内容
    currentViewModel().pagedList.observe(this, Observer {
      binding.recyclerView.layoutManager = LinearLayoutManager(this@InspectionListActivity)
      adapter.submitList(it)
    })
    binding.refreshLayout.setOnRefreshListener { currentViewModel().invalidateDataSource() }//刷新
    binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    //扫描结束回调
    currentViewModel().verified.observe(this, Observer {
      // Depends on onItemAction having set inspection before the scan; if it is null, this throws.
      navigate("/inspection/detail?id=${currentViewModel().inspection!!.id}")
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }


  /**
   * Delivered on the main thread, so the data source is invalidated from the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun refresh(refreshInspection: RefreshEvent) {
    currentViewModel().invalidateDataSource()
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      0 -> {
        // A cancelled scan or a result without data is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
          val result: String = data.getStringExtra("result")!!
          Log.v("report", result)
          // Running in viewModelScope ties verification to the view model's lifetime rather than
          // to the activity's.
          currentViewModel().viewModelScope.launch { ScanVerifier(currentViewModel(), result).verify() }
        }
      }
    }
  }

  fun currentViewModel(): InspectionViewModel2 {
    return viewModel
  }
}
