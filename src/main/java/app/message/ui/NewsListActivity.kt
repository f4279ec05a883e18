/*
 * Shows a paged list of news items for the message screens. onCreate binds the layout to a
 * NewsListViewModel, passes each PagedList from pagedNews to a NewsListAdapter, and mirrors the
 * network state into the adapter and the refresh spinner. Pull-to-refresh and the adapter's retry
 * callback both act on viewModel.dataSourceFactory.currentSource. Tapping an item opens
 * MessageDetailActivity with the subclass's type and the item's id.
 */
package app.message.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.NewsListAdapter
import app.base.BaseActivity
import app.databinding.SimpleListBinding2
import decoration.DividerItemDecoration2
import util.dp
import app.viewmodel6.NewsListViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.message.controller.MessageDetailActivity
import com.dratavia.dolphin.vo.News
import network.state.NetworkState

/**
 * 消息 公告列表
 */
abstract class NewsListActivity : BaseActivity() {
    /**
     * Each subclass supplies this, and it is sent unchanged as the "type" extra to the detail
     * screen.
     */
    abstract val type: Int

    /**
     * Created lazily on first access in onCreate and kept in this activity's ViewModelStore, so a
     * recreated activity gets the same instance.
     */
    val viewModel: NewsListViewModel by ViewModelLazy(NewsListViewModel::class,
            ViewModelStoreProvider(this), { ScheduleViewModelFactory(this) })

    class RefreshObserver<T>(private val adapter: NewsListAdapter,
                             private val binding: SimpleListBinding2) : Observer<T> {
        override fun onChanged(t: T) {
            // The unchecked cast means stateLiveData must emit only NetworkState values; anything
            // else throws ClassCastException here.
            adapter.loadState = t as NetworkState
            // The spinner shows only while the state equals INIT_RUNNING; every other state hides
            // it.
            binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SimpleListBinding2>(this, R.layout.activity_news_list)
        binding.setListState(viewModel)
        binding.setLifecycleOwner(this)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.Builder(this)
                .color(R.color.colorDivide)
                .margin(15.dp, 15.dp)
                .size(0.5f.dp.toInt())))
        val newsListAdapter = NewsListAdapter {
            viewModel.dataSourceFactory.currentSource?.retry()
        }
        newsListAdapter.mListener = object : NewsListAdapter.NewsListener {
            override fun onItemClick(news: News) {
                //去到message详情页
                startActivity(Intent(this@NewsListActivity, MessageDetailActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("id", news.id))
            }
        }
        binding.recyclerView.adapter = newsListAdapter
        viewModel.stateLiveData?.observe(this, RefreshObserver(newsListAdapter, binding))
        viewModel.pagedNews.observe(this, object : Observer<PagedList<News>> {
            override fun onChanged(t: PagedList<News>) {
                // A new LinearLayoutManager is set on each emission, before submitList compares
                // the new list with the previous one.
                binding.recyclerView.layoutManager = LinearLayoutManager(this@NewsListActivity)
                newsListAdapter.submitList(t)
            }
        })
        // Invalidating the current source is the paging library's cue to create a fresh one; if no
        // source exists yet, the ?. call skips it.
        binding.refreshLayout.setOnRefreshListener { viewModel.dataSourceFactory.currentSource?.invalidate() }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

    }

    class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
