/*
 * Shows a paged list of MonitorBean items in which tapping an item's preview plays a video inline.
 * The view model's pagedList feeds the adapter, and its pageState drives both the adapter's play
 * state and the pull-to-refresh spinner. A preview tap records that item's VideoView, marks the
 * item as playing and launches SearchCountLambda for its apeId. Whenever the view model's keyword
 * becomes a non-blank string, it is parsed as a URI and played in the recorded view. Playback ends
 * through stop(), which runs after a long scroll, or pauses with the activity's lifecycle.
 */
package com.dratavia.dolphin.ui.puyanmonitor.controller

import app.adapter4.MonitorAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean
import app.base2.LoginViewModel
import app.databinding.SwipeRecyclerBinding
import decoration.DividerItemDecoration2
import factory.MonitorCheckViewModelFactory
import kotlin.math.abs
import network.state.NetworkState
import util.dpToPx
import ui.monitor.SearchViewModel
import ui.monitor.SearchCountLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so other screens can open it by the route string
 * instead of by class.
 */
@Route(path = "/py/discover/monitor")
class MonitorCheckActivity : BaseVmActivity(), MonitorAdapter.MonitorPlayBarListener {
    /**
     * The VideoView of the item that is playing now, or null when nothing is playing.
     * onPreviewClick sets it and stop() clears it, and the keyword observer plays only while it is
     * non-null.
     */
    var videoView: VideoView? = null
    override val viewModel: SearchViewModel by viewModels { MonitorCheckViewModelFactory(this) }
    lateinit var adapter: MonitorAdapter



    override fun onExtendClick() {
        // A null or blank keyword means there is no video address yet, so the tap does nothing.
        if (!viewModel.keyword.value.isNullOrBlank()) startActivity(
            Intent(this, PreviewMonitorActivity::class.java)
                .putExtra("uri", viewModel.keyword.value)
        )
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: SwipeRecyclerBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_monitor_check
            )
        binding.bindSection(viewModel)
        binding.setLifecycleOwner(this)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val list = binding.itemList
        val builder = DividerItemDecoration2.DividerBuilder(this)
        builder.setColor(R.color.colorDivide)
        builder.setHeight(10f.dpToPx().toInt())
        val dividerItemDecoration = DividerItemDecoration2(builder)
        list.addItemDecoration(dividerItemDecoration)
        // The adapter's callback invalidates the current paging source, which reloads the list
        // from the start, the same as pull-to-refresh.
        adapter = MonitorAdapter {
            viewModel.dataFactory.currentSource?.invalidate()
        }
        adapter.playBarInterface = this
        binding.itemList.adapter = adapter

        // pageState is nullable; when it is null the observer is never attached, and neither the
        // spinner nor the adapter's play state ever changes.
        viewModel.pageState?.observe(this, Observer {
            adapter.setPlayState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        })

        viewModel.pagedList.observe(this, Observer<PagedList<MonitorBean>> {
            binding.itemList.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })


        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.dataFactory.currentSource?.invalidate() }

        // Here the keyword value holds a video address rather than search text: it is parsed as a
        // URI and started in the preview the user last tapped.
        viewModel.keyword.observe(this, Observer {
            if (videoView != null && !it.isBlank()) {
                val uri = Uri.parse(it)
                videoView?.setVideoURI(uri)
                videoView?.start()
            }
        })

        binding.divider.setOnClickListener {
            startActivity(Intent(this, MonitorCheckSearchActivity::class.java))
        }


        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Example: at rest at offset 200, then at rest at 1500, the difference is 1300 > 1000,
            // so playback stops; a move from 200 to 900 (700) keeps playing.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Stop playback once the list has come to rest far from its last resting position
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentScroll = recyclerView.computeVerticalScrollOffset()
                    if (abs(scrollOffset - currentScroll) > 1000) {
                        if (videoView != null) stop()
                    }
                    // The offset is updated at every rest, so the distance is measured between
                    // consecutive rests and not from the top of the list.
                    scrollOffset = currentScroll
                }
            }
        })
    }

    /**
     * Vertical scroll offset of the list at its last idle state, starting at 0.
     */
    var scrollOffset = 0

    override fun onPause() {
        super.onPause()
        // stopPlayback releases the player, and onResume calls start on the same view again.
        videoView?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    /**
     * Clears the playing flag on every loaded item and redraws them, then suspends the view and
     * drops it, so later keyword updates play nothing.
     */
    override fun stop() {
        viewModel.pagedList.value!!.forEach { it.playing = false }
        adapter.notifyDataSetChanged()
        videoView?.suspend()
        videoView = null
    }

    override fun onPreviewClick(position: Int, view: VideoView) {
        // The view is stored before the coroutine starts, so a keyword emitted afterwards has a
        // view to play in.
        videoView = view
        viewModel.pagedList.value!![position]!!.playing = true
        adapter.notifyDataSetChanged()
        // The coroutine runs in the view model's scope with its exception handler plus its own
        // context, and it gets the tapped item's apeId.
        viewModel.viewModelScope.launch(viewModel.createExceptionHandler() + viewModel.scope, block = SearchCountLambda(viewModel, viewModel.pagedList.value!![position]!!.apeId!!))
    }
}
