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
import viewmodel.NoticeTypeViewModel
import callback.RetryCallback
import databinding.ActivityNoticeTypeBinding
import adapter.NoticeTypeAdapter
import app.base.BaseActivity

class NoticeTypeActivity : BaseActivity() {

    private val viewModel: NoticeTypeViewModel by viewModels { NoticeTypeViewModelFactory(this) }

    companion object {
        const val DEFAULT_POSITION = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityNoticeTypeBinding>(this, R.layout.activity_notice_type)
            .let {
                it.setViewModel(viewModel)
                it.lifecycleOwner = this
                // Shows the spinner immediately, before loadState reports LOADING.
                it.setRetryCallback(object : RetryCallback {
                    override fun retry() {
                        it.swipeRefresh.isRefreshing = true
                        viewModel.load()
                    }

                })
                it.toolbar.setNavigationOnClickListener {
                    finish()
                }
                it.rvMain.layoutManager = LinearLayoutManager(this)
                // A new adapter is built from the full list on every emission.
                viewModel.noticeTypes.observe(this, Observer<List<NoticeTypeBean>> { items ->
                    val adapter =
                        NoticeTypeAdapter(items, NoticeTypeClickHandler(this))
                    it.rvMain.adapter = adapter
                    adapter.notifyDataSetChanged()
                })
                viewModel.loadState.observe(this, Observer { resource ->
                    it.swipeRefresh.isEnabled = resource.status == Status.SUCCESS
                    it.swipeRefresh.isRefreshing = resource.status == Status.LOADING
                })
                it.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
                it.swipeRefresh.setOnRefreshListener {
                    viewModel.load()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, including the first one right after onCreate.
        viewModel.load()
    }
}
