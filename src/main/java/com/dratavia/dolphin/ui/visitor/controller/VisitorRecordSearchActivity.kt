/*
 * Runs the visitor-record search screen. It binds a VisitorSearchViewModel to the layout, shows
 * saved search terms as tappable tags while the keyword is empty, and shows a paged result list
 * otherwise. Keyword changes, the keyboard search action, pull-to-refresh and the loading flag all
 * call into the view model. The view model then feeds pagedList and networkState back to the
 * adapter and the refresh spinner. Every observer is registered in onCreate, after the content
 * view and binding exist.
 */
package com.dratavia.dolphin.ui.visitor.controller

import app.adapter4.VisitorRecordAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import com.dratavia.dolphin.vo.SearchRecord
import app.databinding.FlowSearchBinding2
import decoration.DividerItemDecoration2
import network.state.NetworkState
import app.ui.VisitorRecordSearchClickListener
import app.ui.VisitorRecordViewModelFactory
import app.util.ToastHelper
import util.dp
import app.visitor.viewmodel.VisitorSearchViewModel
import app.visitor.viewmodel.KeywordSearchLoader
import app.dao.TaskType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VisitorRecordSearchActivity : BaseVmActivity() {

    /**
     * Created lazily through VisitorRecordViewModelFactory, and is the same instance handed to the
     * layout binding below.
     */
    override val viewModel by viewModels<VisitorSearchViewModel> { VisitorRecordViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FlowSearchBinding2>(this, R.layout.activity_visitor_record_search)
        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData and stop with
        // this activity.
        binding.lifecycleOwner = this
        binding.countView.setOnClickListener { finish() }
        // One shared observer shows a toast whenever refreshing emits true.
        viewModel.refreshing.observe(this, FetchFailureObserver.FAILURE_OBSERVER)
        viewModel.keyWord.observe(this, Observer {
            // A null or empty keyword clears the tags at once, then reloads the VISITOR history in
            // a coroutine, so stale tags never linger while the load runs.
            if (it.isNullOrEmpty()) {
                viewModel.searchRecords.value = emptyList()
                viewModel.viewModelScope.launch { viewModel.searchRecords.value = viewModel.repository.loadSearchRecordsByType(TaskType.VISITOR) }
            } else {
                viewModel.searchByKeyword()
            }
            // Keeps the cursor at the end after every keyword change; a five-character keyword
            // puts it at index 5.
            binding.searchInput.setSelection(binding.searchInput.text.length)
        })
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(this).apply {
            setColor(R.color.colorDivide)
            setSize(dp(10))
        }))
        // Retry callback for the adapter; when currentSource is null the call does nothing.
        val visitRecordAdapter = VisitorRecordAdapter {
            viewModel.dataSourceFactory.currentSource?.retry()
        }
        visitRecordAdapter.mListener = object : VisitorRecordAdapter.VisitorRecordListener {
            override fun onItemClick(bean: VisitorRecordBean?) {
                startActivity(Intent(this@VisitorRecordSearchActivity, VisitorRecordDetailActivity::class.java)
                        .putExtra("detail", bean))
            }
        }
        // 查询历史
        viewModel.searchRecords.observe(this, object : Observer<List<SearchRecord>> {
            override fun onChanged(o: List<SearchRecord>) {
                // Tags are rebuilt from scratch on each emission, so repeated updates never stack
                // duplicates, and an empty list leaves the area blank.
                binding.tagLayout.removeAllViews()
                for (searchRecord in o) {
                    val textView = TextView(this@VisitorRecordSearchActivity)
                    textView.text = searchRecord.name
                    textView.background = getDrawable(R.drawable.bg_search_history)
                    textView.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                    textView.setOnClickListener(VisitorRecordSearchClickListener(textView, this@VisitorRecordSearchActivity))
                    binding.tagLayout.addView(textView)
                }
            }
        })
        viewModel.loading.observe(this, Observer {
            if (it) {
                // The flag is reset before invalidating, so each true value triggers exactly one
                // reload; the false emission that follows fails the if and is ignored.
                viewModel.loading.value = false
                viewModel.invalidateDataSource()
            }
        })
        recyclerView.adapter = visitRecordAdapter
        // networkState is nullable; when it is null, no observer is attached and the adapter and
        // spinner never receive states.
        viewModel.networkState?.observe(this, SearchResultObserver(visitRecordAdapter, binding))
        viewModel.pagedList.observe(this, Observer { records ->
            recyclerView.layoutManager = LinearLayoutManager(this@VisitorRecordSearchActivity)
            // submitList hands each new paged list to the adapter, which diffs it against the
            // previous one.
            visitRecordAdapter.submitList(records)
        })
        // Pull-to-refresh only invalidates the data source; SearchResultObserver turns the spinner
        // off again.
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidateDataSource() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed (returns true); any other action returns
                // false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS)
                    viewModel.searchByKeyword()
                    // Runs after searchByKeyword, in the view model's scope, so it outlives
                    // nothing beyond the view model.
                    viewModel.viewModelScope.launch { KeywordSearchLoader(viewModel).load() }
                    return true
                }
                return false
            }
        })
    }

    internal class SearchResultObserver(var visitRecordAdapter: VisitorRecordAdapter, var flowSearchBinding1: FlowSearchBinding2) : Observer<NetworkState> {
        override fun onChanged(networkState: NetworkState) {
            visitRecordAdapter.setNetworkState(networkState)
            // The spinner shows only while the state equals INIT_RUNNING; any other state hides
            // it.
            flowSearchBinding1.refreshLayout.isRefreshing = networkState == NetworkState.INIT_RUNNING
        }
    }

    internal class FetchFailureObserver : Observer<Boolean> {
        companion object {
            /**
             * The observer has no fields, so one instance is reused for every registration.
             */
            val FAILURE_OBSERVER = FetchFailureObserver()
        }

        override fun onChanged(failed: Boolean) {
            if (failed) {
                ToastHelper.show("获取数据失败")
            }
        }
    }
}
