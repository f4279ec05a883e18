/*
 * Searches monitor items by keyword and shows the results as a paged list with inline video
 * previews. Typed text reaches the view model's keyword through data binding. A non-empty keyword,
 * from its observer or the Enter key, is written into queryMap under "keyWord" and triggers
 * refresh(). A preview tap records the VideoView, marks the item as playing and launches
 * SearchLambda. When the view model's result then becomes a non-blank string, it plays as a URI in
 * that view.
 */
package com.dratavia.dolphin.ui.puyanmonitor.controller

import app.adapter4.MonitorAdapter
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean
import app.base2.LoginViewModel
import app.databinding.SearchListBinding7
import decoration.DividerItemDecoration2
import factory.MonitorSearchViewModelFactory
import network.state.NetworkState
import util.dpToPx
import ui.monitor.MonitorViewModel
import ui.monitor.SearchLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MonitorCheckSearchActivity : BaseVmActivity(), MonitorAdapter.MonitorPlayBarListener {
    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    override val viewModel: MonitorViewModel by viewModels { MonitorSearchViewModelFactory(this) }
    lateinit var adapter: MonitorAdapter
    /**
     * Preview view of the item that is playing now, or null; set by onPreviewClick, cleared by
     * stop(), and required by the result observer.
     */
    var videoView: VideoView? = null



    override fun onExtendClick() {
        // result holds the video address; when it is null or blank there is nothing to open in
        // PreviewMonitorActivity.
        if (!viewModel.result.value.isNullOrBlank()) startActivity(
            Intent(this, PreviewMonitorActivity::class.java)
                .putExtra("uri", viewModel.result.value)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SearchListBinding7 =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_monitor_check_search
            )
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        // Tapping the empty-state text closes the search screen.
        binding.emptyText.setOnClickListener {
            finish()
        }
        // The adapter's callback reloads through the view model's refresh(), the same as
        // pull-to-refresh.
        adapter = MonitorAdapter {
            viewModel.refresh()
        }
        binding.recyclerView.adapter = adapter
        val builder = DividerItemDecoration2.DividerBuilder(this)
        builder.setColor(R.color.colorDivide)
        builder.setHeight(10.dpToPx())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(builder)
        )
        // The layout manager is set once here, before any list is submitted.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.playBarInterface = this
        viewModel.pageState?.observe(this, Observer {
            adapter.setPlayState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })
        viewModel.pagedList.observe(this, Observer<PagedList<MonitorBean>> {
            adapter.submitList(it)
        })

        // An empty keyword is ignored, so clearing the input keeps the previous results and query.
        viewModel.keyword.observe(this, Observer {
            if (it.isNotEmpty()) {
                // queryMap must already hold a map, because it is unwrapped with !!; the search
                // term is stored under "keyWord" before refresh() reloads.
                viewModel.queryMap.value!!["keyWord"] = viewModel.keyword.value!!
                viewModel.refresh()
            }
        })


        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.searchInput.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            //修改回车键功能
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key release runs the search, so a single Enter press does not search
                // twice for down and up.
                if (event.action == KeyEvent.ACTION_UP) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The soft keyboard is hidden whether or not the keyword is empty.
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    if (viewModel.keyword.value!!.isNotEmpty()) {
                        viewModel.queryMap.value!!["keyWord"] = viewModel.keyword.value!!
                        viewModel.refresh()
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the input's own Enter handling
            // still runs.
            return@OnKeyListener false
        })

        // result carries the video address; it plays only in a preview the user has tapped.
        viewModel.result.observe(this, Observer {
            if (videoView != null && !it.isBlank()) {
                val uri = Uri.parse(it)
                videoView?.setVideoURI(uri)
                videoView?.start()
            }
        })
    }



    override fun onPause() {
        super.onPause()
        // Releases the player on pause; onResume restarts the same view if one is still held.
        videoView?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    /**
     * Resets the playing flag on every loaded item, redraws them, then suspends and drops the view
     * so later results play nothing.
     */
    override fun stop() {
        viewModel.pagedList.value!!.forEach { it.playing = false }
        adapter.notifyDataSetChanged()
        videoView?.suspend()
        videoView = null
    }

    override fun onPreviewClick(position: Int, view: VideoView) {
        // Stored before the coroutine starts, so a result emitted afterwards has a view to play
        // in.
        videoView = view
        viewModel.pagedList.value!![position]!!.playing = true
        adapter.notifyDataSetChanged()
        // Runs SearchLambda for the tapped item's apeId in the view model's scope, with its
        // exception handler added.
        viewModel.viewModelScope.launch(viewModel.createExceptionHandler() + viewModel.scope, block = SearchLambda(viewModel, viewModel.pagedList.value!![position]!!.apeId!!))
    }
}
