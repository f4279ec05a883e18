/*
 * Lists notice categories and reloads them on each resume, on pull-to-refresh, and when the bound
 * presenter action fires. Each noticeTypes emission replaces the adapter, and loadState drives the
 * refresh layout's enabled and spinning flags.
 */
package com.dratavia.dolphin.ui.notice.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean
import com.dratavia.dolphin.vo.Status
import provider.NoticeTypeClickHandler
import com.dratavia.dolphin.ui.notice.controller.NoticeTypeViewModelFactory
import app.notice.NoticeViewModel
import presenters.ActionCallback
import app.databinding.LinearListBinding2
import adapter.NoticeTypeAdapter
import app.base.BaseActivity

class NoticeTypeActivity : BaseActivity() {

    private val viewModel: NoticeViewModel by viewModels { NoticeTypeViewModelFactory(this) }

    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<LinearListBinding2>(this, R.layout.activity_notice_type)
            .let {
                it.setListModel(viewModel)
                it.lifecycleOwner = this
                it.setPresenter(object : ActionCallback {
                    override fun onAction() {
                        // The spinner starts right away; the loadState observer turns it off when
                        // loading ends.
                        it.refreshLayout.isRefreshing = true
                        viewModel.loadNoticeTypes()
                    }

                })
                it.toolbar.setNavigationOnClickListener {
                    finish()
                }
                it.list.layoutManager = LinearLayoutManager(this)
                viewModel.noticeTypes.observe(this, Observer<List<NoticeTypeBean>> { items ->
                    val adapter =
                        NoticeTypeAdapter(items, NoticeTypeClickHandler(this))
                    it.list.adapter = adapter
                    adapter.notifyDataSetChanged()
                })
                viewModel.loadState.observe(this, Observer { resource ->
                    it.refreshLayout.isEnabled = resource.status == Status.SUCCESS
                    it.refreshLayout.isRefreshing = resource.status == Status.LOADING
                })
                it.refreshLayout.setColorSchemeResources(R.color.colorAccent)
                it.refreshLayout.setOnRefreshListener {
                    viewModel.loadNoticeTypes()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate as well, so the list is fetched again whenever the screen returns to
        // the foreground.
        viewModel.loadNoticeTypes()
    }
}
