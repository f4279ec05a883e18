package com.dratavia.dolphin.ui.notice.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean
import app.notice.NoticeListViewModel
import databinding.ActivityNoticeListBinding
import event.NoticeReadEvent
import com.dratavia.dolphin.ui.notice.controller.NoticeListViewModelFactory
import recycler.NoticeListAdapter
import prompt.PromptDialog
import app.dialog.ConfirmDialog
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import base.BaseViewModelActivity

/**
 * Registers itself as listener on the ConfirmDialog and PromptDialog it shows, so their results
 * come back through these overrides.
 */
class NoticeListActivity : BaseViewModelActivity(), ConfirmDialog.OnConfirmListener, PromptDialog.OnPromptListener {
    override fun provideViewModel() = viewModel

    override fun confirmDelete() {
        // Requires noticeList to hold at least one loaded item; the !! calls throw on a null list
        // or a null first element.
        val item = viewModel.noticeList.value!![0]
        viewModel.deleteNotice(item!!.id)
    }

    private val viewModel: NoticeListViewModel by viewModels { NoticeListViewModelFactory(this) }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun confirmDeleteAll() {
        // A null id is what this activity passes for delete-all, unlike the single-item path.
        viewModel.deleteNotice(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityNoticeListBinding>(this, R.layout.activity_notice_list)
            .let {
                it.setViewModel(viewModel)
                // The "type" extra may be absent, in which case the toolbar title is set to null.
                val type = intent.getParcelableExtra<NoticeTypeBean>("type")
                it.toolbar.title = type?.typeName
                it.toolbar.setNavigationOnClickListener { finish() }
                it.lifecycleOwner = this

                // Retries loading through the current page source
                val adapter = NoticeListAdapter { viewModel.dataSourceFactory.currentSource()?.retry() }.apply {
                    listener = object : NoticeListAdapter.OnItemListener {
                        override fun onDelete(position: Int) {
                            val dialog = ConfirmDialog()
                            dialog.listener = this@NoticeListActivity
                            val bundle = Bundle()
                            bundle.putString("title", resources.getString(R.string.whether_to_delete_this_messages))
                            dialog.arguments = bundle
                            supportFragmentManager.beginTransaction().let { t ->
                                t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                dialog.show(t, "")
                            }
                        }

                        override fun onPathClick(item: NoticeListBean) {
                            // Status "0" is treated as unread. The item is flipped to "1" locally
                            // and redrawn at once, and NoticeReadEvent is posted on the default
                            // EventBus.
                            if (item.status == "0") {
                                viewModel.readNotice(item.id!!)
                                item.status = "1"
                                notifyDataSetChanged()
                                EventBus.getDefault().post(NoticeReadEvent())
                            }
                            // Runs whether or not the item was unread; path must be non-null or
                            // the !! throws.
                            navigate(item.path!!)
                        }

                        override fun onItemClick(bean: NoticeListBean) {
                            if (bean.status == "0") {
                                bean.status = "1"
                                notifyDataSetChanged()
                                EventBus.getDefault().post(NoticeReadEvent())
                            }
                            // Types "21" and "11" open the URL detail screen; "1" and every other
                            // type open NoticeDetailActivity.
                            when (bean.messageType) {
                                "1" -> {
                                    startActivity(Intent(this@NoticeListActivity, NoticeDetailActivity::class.java).putExtra("notice", bean))
                                }
                                "21",
                                "11" -> {
                                    startActivity(
                                        Intent(
                                            this@NoticeListActivity, NoticeDetailUrlActivity::class.java
                                        ).putExtra("notice", bean)
                                    )
                                }
                                else -> startActivity(Intent(this@NoticeListActivity, NoticeDetailActivity::class.java).putExtra("notice", bean))
                            }

                        }
                    }
                }
                it.rvMain.adapter = adapter
                // networkState may be null, in which case nothing is observed and neither the
                // adapter state nor the refresh spinner is updated from it.
                viewModel.networkState?.observe(this, Observer { state ->
                    adapter.setNetworkState(state)
                    // Spinner shows only while LOADING, so a finished or failed load hides it.
                    it.swipeRefresh.isRefreshing = state == NetworkState.LOADING
                })
                viewModel.noticeList.observe(this, Observer { items ->
                    it.rvMain.layoutManager = LinearLayoutManager(this)
                    adapter.items = items
                    adapter.submitList(items)
                })

                viewModel.showPrompt.observe(this, Observer { show ->
                    if (show == true) {
                        // Reset before showing so a re-delivered true value, for example after
                        // re-observation, does not open a second dialog.
                        viewModel.showPrompt.value = false
                        val dialog = PromptDialog()
                        dialog.listener = this
                        supportFragmentManager.beginTransaction().let { t ->
                            t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            dialog.show(t, "")
                        }
                    }
                })

                it.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
                it.swipeRefresh.setOnRefreshListener {
                    // Pull-to-refresh calls both refresh() and reload(), in that order.
                    viewModel.refresh()
                    viewModel.reload()
                }
            }
    }

    override fun cancel() {}
}
