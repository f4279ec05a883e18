/*
 * Runs a visitor search screen: a text field, a row of search-history tags and a paged,
 * pull-to-refresh list of visitors, all wired to VisitorSearchViewModel2 through data binding and
 * LiveData observers. Keyword changes either reload the history (empty keyword) or start a search.
 * The isSearching flag and pull-to-refresh both invalidate the view model's data source, and the
 * adapter receives each new PagedList from pagedVisitors. Load state from pageStatus drives both
 * the adapter's footer state and the refresh spinner, while list items call back through
 * VisitorListener for the pass code, re-applying and phoning.
 */
package com.dratavia.dolphin.ui.visitor.controller

import adapter.VisitorAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseVmActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.SearchRecord
import com.dratavia.dolphin.vo.Visitor
import app.databinding.FragmentFlowRefreshBinding
import decoration.DividerItemDecoration2
import app.base2.LoginViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.visitor.viewmodel.DetailLoader
import app.visitor.viewmodel.loadSearchRecords
import app.visitor.viewmodel.submitSearch
import network.state.NetworkState
import app.ui.VisitorSearchClickListener
import app.ui.VisitorSearchViewModelFactory
import app.util.ToastHelper
import util.dpToPx
import app.visitor.viewmodel.VisitorSearchViewModel2

class VisitorSearchActivity : BaseVmActivity() {

    // lazy view model
    override val viewModel: VisitorSearchViewModel2 by viewModels(factoryProducer = { VisitorSearchViewModelFactory(this) })

    companion object {

        const val DEFAULT_POSITION = 0

    }


    /**
     * Holds no state, so one shared instance serves every observer; the private constructor leaves
     * instance as the only way to get one.
     */
    private class ErrorToastObserver private constructor() :
        Observer<Boolean> {

        /**
         * Only true shows the failure toast; false is ignored.
         */
        override fun onChanged(failed: Boolean) {
            if (failed) {
                ToastHelper.show("获取数据失败")
            }
        }

        companion object {
            val instance = ErrorToastObserver()
        }
    }

    private class LoadStateObserver(
        val adapter: VisitorAdapter,
        val binding: FragmentFlowRefreshBinding
    ) : Observer<NetworkState> {

        /**
         * The adapter gets every state, but the spinner stays on only while the state equals
         * INIT_RUNNING; any other state turns it off.
         */
        override fun onChanged(netState: NetworkState) {
            adapter.setLoadState(netState)
            binding.refreshLayout.isRefreshing =
                netState == NetworkState.INIT_RUNNING

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding needs a lifecycleOwner so LiveData expressions in the layout refresh while
        // the activity is active.
        val binding: FragmentFlowRefreshBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_visitor_search)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.emptyText.setOnClickListener(View.OnClickListener { finish() })


        viewModel.isBusy.observe(this, ErrorToastObserver.instance)

        // A null or empty keyword clears the history tags and reloads them through DetailLoader.
        // Any other text runs a search. In both cases the caret then moves to the end of the
        // input.
        viewModel.keyWord.observe(this, Observer<String> { s ->
            if (s==null||s.isEmpty()) {
                viewModel.searchRecords.value = listOf()
                viewModel.viewModelScope.launch { DetailLoader(viewModel).load() }

            } else {
                viewModel.search()
            }
            //设置光标的位置
            binding.searchInput.setSelection(binding.searchInput.length())


        })


        // The retry callback only acts when a current data source exists; with none it does
        // nothing.
        val adapter = VisitorAdapter {
            viewModel.visitorDataSource.currentSource?.retry()

        }

        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this)
                    .setColor(R.color.colorDivide)
                    .setWidth(10.dpToPx())
            )
        )

        adapter.listener = object : VisitorAdapter.VisitorListener {

            override fun onCheckPassport(visitor: Visitor?) {
                // A null visitor is ignored; otherwise the route string carries the visitor's id
                // as its id parameter.
                if (visitor != null) {
                    i0.a.c().a(Uri.parse("/visitor/code?id=${visitor.id}"))
                        .navigation()
                }
            }

            override fun onApplyAgain(visitor: Visitor?) {
                val id = visitor!!.id!!
                // The coroutine runs on the view model's scope, with the fallback handler and
                // viewModel.scope combined into its context.
                viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) { viewModel.submitSearch(id) }
            }

            override fun onPhoneCall(visitor: Visitor?) {
                if (visitor != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${visitor.userPhone}")
                    }
                    startActivity(intent)
                }
            }
        }
        viewModel.searchRecords.observe(this, Observer<List<SearchRecord>> {
            // Tags are rebuilt from scratch on every emission; without removeAllViews each update
            // would append duplicates. An empty list leaves no tags.
            binding.tagLayout.removeAllViews()
            for (searchRecord in it) {
                val tv = TextView(this)
                tv.setText(searchRecord.name)
                tv.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_search_history
                    )
                )
                tv.setLayoutParams(
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // Each tag gets its own listener, which holds the tag view and this activity.
                tv.setOnClickListener(VisitorSearchClickListener(tv, this))
                binding.tagLayout.addView(tv)
            }
        })
        viewModel.isSearching.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                // Resetting to false makes the flag a one-shot trigger: the false emission this
                // causes passes the check and does nothing.
                viewModel.isSearching.value = false
                viewModel.invalidateDataSource()
            }
        })

        val recyclerView2 = binding.recyclerView
        recyclerView2.adapter = adapter


        // If pageStatus is null, no observer is attached and the spinner is never driven by load
        // state.
        viewModel.pageStatus?.observe(this, LoadStateObserver(adapter, binding))

        // A new layout manager is set before each list is handed to the adapter.
        viewModel.pagedVisitors.observe(this, Observer<PagedList<Visitor>> {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Pulling down invalidates the data source, so the paged list reloads.
            viewModel.invalidateDataSource()
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        //键盘搜索确定
        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // On the keyboard's search action, the code hides the keyboard, runs the search and
        // refreshes the history, then returns true to consume the event. Any other action returns
        // false so the default handling still applies.
        binding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // If nothing has focus, the window token passed here is null.
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                viewModel.search()

                viewModel.viewModelScope.launch { viewModel.loadSearchRecords() }
                return@OnEditorActionListener true
            }
            false
        })




    }



}
