/*
 * Runs a work-order search screen. A keyword typed into the search box, or picked from the history
 * tags, starts a search on the shared list view model. That view model's paged orders and network
 * state drive the RecyclerView adapter and the pull-to-refresh spinner. Tapping an order routes to
 * a detail path carrying its id, and the order's action button copies its order number to the
 * clipboard. Choice-change events arrive over EventBus only between registration in onCreate and
 * unregistration in onDestroy, and they toggle menu items only while the screen is resumed.
 */
package com.dratavia.dolphin.ui.order.controller

import app.adapter4.OrderAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Order
import app.databinding.FlowSearchBinding
import decoration.DividerItemDecoration2
import picture.event.ChooseChangedEvent
import app.order.factory.PlateViewModelFactory
import app.order.factory.SearchClickListener
import kotlinx.coroutines.launch
import app.base2.LoginViewModel
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastHelper
import util.dp
import app.deal.LoadKeywordTask
import app.deal.OrderListViewModel

@Route(path = "/workorder/search")
class OrderSearchActivity : BaseVmActivity() {
    @Autowired
    @JvmField
    var type: String? = null
    @Autowired
    @JvmField
    var filter: String? = null

    /**
     * Created lazily from this activity's ViewModelStore through PlateViewModelFactory, so the
     * same instance is returned on every access, including through the viewModel override below.
     */
    val searchViewModel by ViewModelLazy(OrderListViewModel::class, { viewModelStore }) {
        PlateViewModelFactory(this)
    }

    /**
     * The base class reaches the same instance as searchViewModel through this property, so both
     * sides work on one view model.
     */
    override val viewModel: LoginViewModel
        get() = searchViewModel

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        // Events that arrive while the screen is paused or stopped are dropped here, not queued
        // for later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            searchViewModel.toggleMenuItem(chooseChangedEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        // Registration happens after the layout's base setup and must be paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this)
        val binding: FlowSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_search)
        binding.setBindingItem(searchViewModel)
        binding.lifecycleOwner = this
        binding.textView.setOnClickListener { finish() }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this).apply {
                    setColor(R.color.colorDivide)
                    setSize(dp(10))
                }
            )
        )

        // The retry callback reads the current data source when it runs; if sourceLiveData holds
        // no value yet, the safe call skips the retry.
        val adapter = OrderAdapter { searchViewModel.dataSource.sourceLiveData.value?.retry() }
        adapter.listener = object : OrderAdapter.OrderListener {
            override fun onOrderClick(order: Order?) {
                // The id is placed in the path as text, for example id 42 gives
                // "/order/detail?id=42"; a null order puts the text "null" in its place.
                i0.a.c().a(Uri.parse("/order/detail?id=${order?.id}")).navigation()
            }

            override fun onOrderAction(order: Order?) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                // A null order, or a null orderNumber, reaches newPlainText as null text.
                cmb.setPrimaryClip(ClipData.newPlainText("工单", order?.orderNumber))
                ToastHelper.show("工单已经复制到粘贴板")
            }

        }
        binding.recyclerView.adapter = adapter
        searchViewModel.networkState?.observe(this, Observer {
            adapter.setLoadState(it)
            // The spinner follows only INIT_RUNNING, so it shows during an initial load and not
            // during other network states.
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        searchViewModel.pagedOrders.observe(this, Observer {
            // The layout manager is assigned again on each list emission, just before the new list
            // is submitted to the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            searchViewModel.invalidateDataSource()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Every change to keyWord moves the cursor to the end of the input and reruns the search,
        // so a keyword set from outside the input field also starts a search.
        searchViewModel.keyWord.observe(this, Observer {
            binding.searchInput.setSelection(binding.searchInput.text.length)
            searchViewModel.search()
        })
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Only the IME search action is handled: it hides the keyboard, searches, and runs
        // LoadKeywordTask in viewModelScope, so the task is cancelled when the view model is
        // cleared. It returns true to consume the action; any other action returns false so
        // default handling continues.
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    searchViewModel.search()
                    val keywordTask = LoadKeywordTask(searchViewModel)
                    searchViewModel.viewModelScope.launch {
                        keywordTask.run()
                    }
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        searchViewModel.searchRecords.observe(this, Observer {
            // The tag row is rebuilt from scratch on each emission; clearing it first keeps old
            // records from being duplicated.
            binding.tagLayout.removeAllViews()
            for (record in it) {
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                val recordView = TextView(this)
                recordView.text = record.name
                recordView.background = getDrawable(R.drawable.bg_search_history)
                recordView.layoutParams = layoutParams
                recordView.setOnClickListener(SearchClickListener(recordView, this@OrderSearchActivity))
                binding.tagLayout.addView(recordView)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
