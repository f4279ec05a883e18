/*
 * Shows a paged list of patrol point records that supports pull-to-refresh. The view model's
 * PagedList is handed to the adapter, and its pageState drives both the adapter's network state
 * and the refresh spinner. Pull-to-refresh and the adapter's callback both invalidate the current
 * data source so paging reloads. Tapping a record opens its detail screen with the record in the
 * "detail" extra, and the search bar opens the point search screen.
 */
package com.dratavia.dolphin.ui.patrolmanage.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import app.adapter4.PatrolPointRecordAdapter
import app.base.BaseActivity
import app.databinding.RefreshListBinding13
import decoration.DividerItemDecoration2
import app.util.CoroutineUtils
import network.state.NetworkState
import patrol.PatrolPointListViewModel
import viewmodel.factory.ListViewModelFactory

class PatrolManagePointActivity : BaseActivity() {

    val viewModel: PatrolPointListViewModel by viewModels { ListViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RefreshListBinding13>(this, R.layout.activity_patrol_manage_point_record)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(PointNavClickListener(PointNavClickListener.ACTION_FINISH, this))
        // The lambda given to the adapter takes the same reload path as pull-to-refresh. The ?.
        // skips the call when getCurrentSource returns null.
        val adapter = PatrolPointRecordAdapter {
            viewModel.dataSource.getCurrentSource()?.invalidate()
        }
        adapter.mListener = object : PatrolPointRecordAdapter.OnPatrolPointRecordClickListener {
            override fun onItemClick(bean: PatrolPointBean) {
                // The bean travels as an Intent extra, so PatrolPointBean must be Parcelable or
                // Serializable for putExtra to accept it.
                startActivity(
                        Intent(this@PatrolManagePointActivity, PatrolManagePointDetailActivity::class.java)
                                .putExtra("detail", bean)
                )
            }

        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Puts a 10 dp gap drawn in colorDivide between rows.
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.setColor(R.color.colorDivide)
        dividerBuilder.setSize(CoroutineUtils.dp(10))
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        // pageState is nullable, so when it is null no observer is attached and neither the
        // adapter state nor the spinner is updated.
        viewModel.pageState?.observe(this, PointLoadStateObserver(adapter, binding))
        viewModel.pagedList.observe(this, PointPagedListObserver(adapter))
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Invalidating the source makes the paging setup build a new source and emit a new
        // PagedList, which reaches the adapter through the observer above.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dataSource.getCurrentSource()?.invalidate()
        }
        // The binding's root field holds the search bar (cl_search), not the screen's root view.
        binding.root.setOnClickListener(PointNavClickListener(PointNavClickListener.ACTION_NEXT_PAGE, this))
    }

    /**
     * Same action-code pattern as the list screen's handler. Finish or open the search screen, and
     * any other code is ignored.
     */
    private class PointNavClickListener(
            private val action: Int,
            private val target: Any
    ) : View.OnClickListener {

        companion object {
            const val ACTION_FINISH = 0x0
            const val ACTION_NEXT_PAGE = 0x1
        }

        override fun onClick(v: View?) {
            when (action) {
                ACTION_FINISH -> (target as PatrolManagePointActivity).finish()
                ACTION_NEXT_PAGE -> {
                    (target as PatrolManagePointActivity).startActivity(
                            Intent(target, PatrolManageSearchPointActivity::class.java))
                }
            }
        }

    }

    /**
     * Forwards each load state to the adapter, then shows the swipe spinner only while the state
     * equals INIT_RUNNING. Any other state, including null, hides it.
     */
    private class PointLoadStateObserver(
            private val adapter: PatrolPointRecordAdapter,
            private val binding: RefreshListBinding13
    ) : Observer<NetworkState> {
        override fun onChanged(t: NetworkState?) {
            adapter.setNetworkState(t)
            binding.refreshLayout.isRefreshing = t == NetworkState.INIT_RUNNING
        }
    }

    private class PointPagedListObserver(
            private val adapter: PatrolPointRecordAdapter
    ) : Observer<PagedList<PatrolPointBean>> {

        /**
         * Hands each new PagedList, null included, straight to the adapter.
         */
        override fun onChanged(list: PagedList<PatrolPointBean>?) {
            adapter.submitList(list)
        }

    }

}
