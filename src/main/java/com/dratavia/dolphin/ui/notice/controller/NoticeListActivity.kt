/*
 * Shows a paged list of notices of one type and lets the user open them, mark them read, delete
 * one or clear all. onCreate binds the view model, builds the adapter with item callbacks, and
 * observes three LiveData sources: network state, the paged list and the clear-all trigger. The
 * position field is shared state: onDelete writes it before the confirm dialog opens, and
 * onConfirm later reads it. Pull-to-refresh first invalidates the data source and then reloads the
 * page number.
 */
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
import app.databinding.ConstraintRecyclerBinding
import event.NoticeReadEvent
import ui.notice.factory.NoticeTypeFactory
import recycler.NoticeListAdapter
import app.dialog2.ClearAllNoticeDialog
import app.dialog.ConfirmDialog
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import app.base.BaseVmActivity
import com.dratavia.dolphin.ui.notice.model.ALL_TEXT
import com.dratavia.dolphin.ui.notice.model.PARK_ANNOUNCEMENT
import com.dratavia.dolphin.ui.notice.model.PROPERTY_EVALUATION

/**
 * Two dialogs call back into this activity: ConfirmDialog reaches onConfirm for a single delete,
 * and ClearAllNoticeDialog reaches onConfirm2 for clearing everything.
 */
class NoticeListActivity : BaseVmActivity(), ConfirmDialog.ConfirmListener, ClearAllNoticeDialog.ConfirmListener {

    /**
     * The position of the item whose delete button was tapped last.
     */
    private var position = DEFAULT_POSITION

    override fun onConfirm() {
        // Deletes the item whose delete button opened the dialog.
        val item = viewModel.pagedList.value!![position]
        viewModel.deleteNotice(item!!.id)
    }

    /**
     * Built through NoticeTypeFactory with this activity, and scoped so it outlives configuration
     * changes.
     */
    override val viewModel: NoticeListViewModel by viewModels { NoticeTypeFactory(this) }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onConfirm2() {
        // The clear-all path sends a null id, unlike the single id that onConfirm sends.
        viewModel.deleteNotice(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ConstraintRecyclerBinding>(this, R.layout.activity_notice_list)
            .let {
                it.setInfo(viewModel)
                // If the "type" extra is absent, the toolbar title is null.
                val type = intent.getParcelableExtra<NoticeTypeBean>("type")
                it.toolbar.title = type?.typeName
                it.toolbar.setNavigationOnClickListener { finish() }
                // Needed so LiveData bound in the layout updates it.
                it.lifecycleOwner = this

                // Retries loading through the current page source
                val adapter = NoticeListAdapter { viewModel.dataSourceFactory.currentSource?.retry() }.apply {
                    listener = object : NoticeListAdapter.OnItemListener {
                        override fun onDelete(position: Int) {
                            // Saved before the dialog opens so onConfirm knows which row to
                            // delete.
                            this@NoticeListActivity.position = position
                            val dialog = ConfirmDialog()
                            dialog.mListener = this@NoticeListActivity
                            val bundle = Bundle()
                            // The dialog reads its title from this "title" argument.
                            bundle.putString("title", resources.getString(R.string.whether_to_delete_this_messages))
                            dialog.arguments = bundle
                            supportFragmentManager.beginTransaction().let { t ->
                                t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                dialog.show(t, "")
                            }
                        }

                        override fun onPathClick(item: NoticeListBean) {
                            // Only a notice with status "0" triggers the read call, the local flip
                            // to "1", the redraw and the NoticeReadEvent. Later taps skip all of
                            // that and just navigate.
                            if (item.status == "0") {
                                viewModel.readNotice(item.id!!)
                                item.status = "1"
                                // The bean was changed in place, not replaced, so the adapter must
                                // be told to redraw.
                                notifyDataSetChanged()
                                EventBus.getDefault().post(NoticeReadEvent())
                            }
                            navigate(item.path!!)
                        }

                        override fun onItemClick(bean: NoticeListBean) {
                            // Unlike onPathClick, this branch does not call viewModel.readNotice.
                            // It only updates the local bean and posts the event.
                            if (bean.status == "0") {
                                bean.status = "1"
                                notifyDataSetChanged()
                                EventBus.getDefault().post(NoticeReadEvent())
                            }
                            // Park announcements and property evaluations open the URL detail
                            // screen; every other type opens NoticeDetailActivity.
                            when (bean.messageType) {
                                ALL_TEXT -> {
                                    startActivity(Intent(this@NoticeListActivity, NoticeDetailActivity::class.java).putExtra("notice", bean))
                                }
                                PARK_ANNOUNCEMENT,
                                PROPERTY_EVALUATION -> {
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
                it.recyclerView.adapter = adapter
                // If networkState is null, no observer is attached, so neither the footer state
                // nor the spinner gets updated.
                viewModel.networkState?.observe(this, Observer { state ->
                    adapter.setNetworkState(state)
                    // Spinner shows only while the first page loads, so a finished or failed load hides it.
                    it.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
                })
                viewModel.pagedList.observe(this, Observer { items ->
                    it.recyclerView.layoutManager = LinearLayoutManager(this)
                    // The list is stored on the adapter and also submitted for diffing, so both
                    // see the same items.
                    adapter.items = items
                    adapter.submitList(items)
                })

                viewModel.firstTextClicked.observe(this, Observer { show ->
                    if (show == true) {
                        // Resetting the flag before showing the dialog stops a redelivered true,
                        // for example after rotation, from opening it again.
                        viewModel.firstTextClicked.value = false
                        val dialog = ClearAllNoticeDialog()
                        dialog.mListener = this@NoticeListActivity
                        supportFragmentManager.beginTransaction().let { t ->
                            t.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            dialog.show(t, "")
                        }
                    }
                })

                it.refreshLayout.setColorSchemeResources(R.color.colorAccent)
                it.refreshLayout.setOnRefreshListener {
                    // The current source is invalidated first, so the following reload starts from
                    // a fresh source.
                    viewModel.invalidateDataSource()
                    viewModel.loadPageNumber()
                }
            }
    }

    /**
     * Cancelling a dialog takes no action.
     */
    override fun cancel() {}
}
