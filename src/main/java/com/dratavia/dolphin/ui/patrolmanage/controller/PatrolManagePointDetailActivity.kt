package com.dratavia.dolphin.ui.patrolmanage.controller

import ui.patrol.PatrolRecordAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import callback.ActionCallback
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Status
import app.databinding.PagedListBinding
import f7.d_2
import viewmodel.factory.PatrolRecordClickListener
import factory.PatrolRecordViewModelFactory
import patrol.PatrolRecordViewModel
import util.dp2px
import util.dpToPx
import viewmodel.BaseViewModel

class PatrolManagePointDetailActivity : BaseVmActivity()  {

    companion object {
        const val initialIndex = 0
    }

    val viewModel: PatrolRecordViewModel by viewModels { PatrolRecordViewModelFactory(this) }

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_patrol_manage_point_detail)
        // The cast throws ClassCastException unless this layout's generated binding is a
        // PagedListBinding.
        val subBinding = binding as PagedListBinding
        subBinding.page = viewModel
        subBinding.lifecycleOwner = this
        subBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        subBinding.rv.layoutManager = LinearLayoutManager(this)
        subBinding.rv.addItemDecoration(d_2(d_2.a(this)
                .a(R.color.colorDivide).b(dpToPx(this, 0.5f)).c(dp2px(42), dp2px(15))))


        viewModel.records.observe(this, Observer { t ->
            t?.let {
                // An empty or null list leaves the previous adapter in place, so stale rows stay
                // visible.
                if(it.isNotEmpty()){
                    // Each non-empty emission builds a fresh adapter instead of updating the old
                    // one.
                    val adapter = PatrolRecordAdapter(it,
                            PatrolRecordClickListener(this)
                    )
                    subBinding.rv.adapter = adapter
                }
            }

        })
        // Pull-to-refresh is enabled only after a successful load. While loading or after a
        // failure, the handler callback is the only way to reload.
        viewModel.dataResult.observe(this, Observer {
            subBinding.swipeRefresh.isEnabled = it.status == Status.SUCCESS
            subBinding.swipeRefresh.isRefreshing = it.status == Status.LOADING
        })

        subBinding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)

        subBinding.swipeRefresh.setOnRefreshListener {
            viewModel.loadRecords()
        }
        subBinding.handler = object : ActionCallback{
            override fun onAction() {
                viewModel.loadRecords()
            }

        }


    }

}
