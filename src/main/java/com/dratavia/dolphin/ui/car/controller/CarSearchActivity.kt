/*
 * Car record search screen. Typed keywords drive a search whose results, load state and search
 * history all come from CarSearchViewModel as LiveData. A list adapter shows the records and has a
 * retry callback into the current data source. Tapping a record that has an id opens
 * CarDetailActivity with that id as the "id" extra. Pull-to-refresh invalidates the data source,
 * while the keyboard search action and keyword changes both call search(). History entries are
 * rebuilt as clickable tag views each time the history LiveData emits.
 */
package com.dratavia.dolphin.ui.car.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.viewmodel3.CarSearchViewModelFactory
import app.viewmodel3.HistoryTagClickListener
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.CarRecord
import app.databinding.CarSearchBinding
import decoration.DividerItemDecoration2
import network.state.NetworkState
import app.parking.CarSearchViewModel
import app.adapter4.CarRecordAdapter
import app.util.CoroutineUtils as ViewUtils

class CarSearchActivity : BaseVmActivity() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    val searchViewModel: CarSearchViewModel by viewModels {
        CarSearchViewModelFactory(this)
    }

    override val viewModel: CarSearchViewModel
        get() = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<CarSearchBinding>(this, R.layout.activity_car_search)
        dataBinding.setTagItem(searchViewModel)
        dataBinding.lifecycleOwner = this
        dataBinding.tagIcon.setOnClickListener {
            finish()
        }

        val itemDecoration = DividerItemDecoration2.DividerBuilder(this).apply {
            setColorRes(R.color.colorDivide)
            setHeight(ViewUtils.dpToPx(10))
        }
        dataBinding.tagList.addItemDecoration(DividerItemDecoration2(itemDecoration))
        // The lambda is the adapter's retry action; if no data source exists yet, the safe call
        // makes it do nothing.
        val orderListAdapter = CarRecordAdapter {
            searchViewModel.dataSourceFactory.currentSource?.retry()
        }
        orderListAdapter.listener = object : CarRecordAdapter.CarRecordListener {
            override fun onItemClick(record: CarRecord) {
                // Records without an id are ignored, so the detail screen only opens with a
                // non-null extra.
                if (record?.id != null)
                    startActivity(Intent(this@CarSearchActivity, CarDetailActivity::class.java)
                        .putExtra("id", record?.id)
                    )
            }
        }
        dataBinding.tagList.layoutManager = LinearLayoutManager(this)
        dataBinding.tagList.adapter = orderListAdapter
        // searchResults is nullable, and when it is null no state observer is attached. The
        // spinner shows only for the initial load state, so later page loads leave it hidden.
        searchViewModel.searchResults?.observe(this, Observer {
            orderListAdapter.setNetworkState(it)

            dataBinding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
//        注册观察者，网络数据获取成功后，该方法将会被触发
        searchViewModel.pagedRecords.observe(this, Observer {
            orderListAdapter.submitList(it)
        })
//        刷新数据
        dataBinding.refreshLayout.setOnRefreshListener {
            searchViewModel.invalidateDataSource()
        }
        dataBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Every emitted keyword, including the current value delivered when observing starts,
        // re-runs search().
        searchViewModel.keyWordLiveData.observe(this, Observer {
            searchViewModel.search()
        })
        dataBinding.tagInfo.inputText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        dataBinding.tagInfo.inputText.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled; returning false for other actions lets the
                // default editor handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.v("tem", "123")
                    val manager: InputMethodManager = this@CarSearchActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    val curFoucs = this@CarSearchActivity.currentFocus
                    // Hides the keyboard from the currently focused view before running the
                    // search.
                    manager.hideSoftInputFromWindow(
                        curFoucs?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    // Both search() and loadRecords() run on the key press, and returning true
                    // consumes the event.
                    searchViewModel.search()
                    searchViewModel.loadRecords()
                    return true
                }
                return false
            }
        })

        searchViewModel.recordsLiveData.observe(this) {
            // Clearing first keeps each emission from appending duplicate tags after the old ones.
            dataBinding.tagLayout.removeAllViews()
            it.forEach { searchRecord ->
                val tagView = TextView(this)
                tagView.text = searchRecord.name
                tagView.background = getDrawable(R.drawable.bg_search_history)
                tagView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //宽
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each tag gets its own listener holding the tag view and the activity.
                tagView.setOnClickListener(HistoryTagClickListener(tagView, this))
                dataBinding.tagLayout.addView(tagView)
            }
        }
    }

}
