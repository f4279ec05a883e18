/*
 * Shows a pull-to-refresh list of patrol records from PatrolRecordViewModel. The data-bound layout
 * and lifecycle owner are set first, then two LiveData streams are observed: records replaces the
 * list adapter, and dataResult drives the refresh control. Pulling to refresh and the layout's
 * bound action both call loadRecords.
 */
package com.dratavia.dolphin.ui.patrolmanage.controller

import ui.patrol.PatrolRecordAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import presenters.ActionCallback
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Status
import app.databinding.PagedListBinding
import decoration.DividerItemDecoration2
import viewmodel.factory.PatrolRecordClickListener
import factory.PatrolRecordViewModelFactory
import patrol.PatrolRecordViewModel
import util.dp2px
import util.dpToPx

class PatrolManagePointDetailActivity : BaseVmActivity()  {

    companion object {
        const val initialIndex = 0
    }

    override val viewModel: PatrolRecordViewModel by viewModels { PatrolRecordViewModelFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_patrol_manage_point_detail)
        // The layout's generated binding must be a PagedListBinding, or this cast throws
        // ClassCastException.
        val subBinding = binding as PagedListBinding
        subBinding.setPage(viewModel)
        // Lets binding expressions that read LiveData from the page update while this activity is
        // active.
        subBinding.lifecycleOwner = this
        subBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        subBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        subBinding.recyclerView.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.Builder(this)
                .color(R.color.colorDivide).size(dpToPx(this, 0.5f)).margin(dp2px(42), dp2px(15))))


        viewModel.records.observe(this, Observer { t ->
            t?.let {
                // A null or empty emission keeps the previous adapter and rows; each non-empty
                // list builds a new adapter.
                if(it.isNotEmpty()){
                    val adapter = PatrolRecordAdapter(it,
                            PatrolRecordClickListener(this)
                    )
                    subBinding.recyclerView.adapter = adapter
                }
            }

        })
        viewModel.dataResult.observe(this, Observer {
            // Pulling is allowed only after SUCCESS. During LOADING it is disabled and the spinner
            // shows; any other status hides the spinner and still blocks pulling.
            subBinding.refreshLayout.isEnabled = it.status == Status.SUCCESS
            subBinding.refreshLayout.isRefreshing = it.status == Status.LOADING
        })

        subBinding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        subBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadRecords()
        }
        // The bound handler reloads the same way as pulling to refresh.
        subBinding.setHandler(object : ActionCallback {
            override fun onAction() {
                viewModel.loadRecords()
            }

        })


    }

}
