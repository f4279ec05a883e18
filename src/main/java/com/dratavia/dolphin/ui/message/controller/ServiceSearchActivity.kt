/*
 * Shows a searchable, paged list of services with pull-to-refresh, and opens ServiceDetailActivity
 * for a tapped item. ServiceListViewModel is bound to the layout, its paged list goes into a
 * ServiceAdapter, and its network state goes to ServiceSearchRefreshObserver, which drives the
 * adapter's load row and the spinner. A new keyword is written into the query map under "keyWord"
 * and then triggers refresh, so searching and pulling to refresh reload the same way.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Service
import app.databinding.RefreshListBinding7
import decoration.DividerItemDecoration2 as DividerDecoration
import app.message.ui.TypesDefaultViewModelFactory
import app.adapter4.ServiceAdapter
import util.dpToPx
import util.dpToPxInt
import app.viewmodel6.ServiceListViewModel

class ServiceSearchActivity : BaseActivity() {

    /**
     * Created lazily by TypesDefaultViewModelFactory on first access, which here is the binding
     * call in onCreate.
     */
    val viewModel by viewModels<ServiceListViewModel> { TypesDefaultViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binder: RefreshListBinding7 = DataBindingUtil.setContentView(this, R.layout.activity_service_search)
        binder.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views
        // while this activity is active.
        binder.lifecycleOwner = this
        binder.header.imageView.setOnClickListener { finish() }

        val recyclerView: RecyclerView = binder.recyclerView
        DividerDecoration.DividerBuilder(this)
            .apply {
                setColor(R.color.colorDivide)
                setPadding(dpToPxInt(15), dpToPxInt(15))
                // The float from dpToPx is truncated toward zero by toInt, not rounded.
                setHeight(dpToPx(0.5f).toInt())
            }
            .also {
                recyclerView.addItemDecoration(DividerDecoration(it))
            }

        // The retry action goes back through the current data source; without one the tap does
        // nothing.
        val adapter = ServiceAdapter { viewModel.dataSource.currentSource?.retry() }
        adapter.listener = object : ServiceAdapter.ServiceListener {
            override fun onServiceClick(service: Service?) {

                val intent = Intent(this@ServiceSearchActivity, ServiceDetailActivity::class.java)
                // The service may be null, and the id extra is then null; the tap still opens the
                // detail screen.
                intent.putExtra("id", service?.id)

                startActivity(intent)
            }
        }

        recyclerView.adapter = adapter
        // status is nullable, and when it is null no observer is attached, so neither the
        // adapter's load state nor the spinner follows network state.
        viewModel.status?.observe(this, ServiceSearchRefreshObserver(adapter, binder))

        viewModel.pagedServices.observe(this, Observer { list ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(list)
        })

        binder.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binder.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // If query holds no map yet, the keyword is not stored, but refresh still runs with
        // whatever query the view model has.
        viewModel.keyword.observe(this, Observer { key ->
            viewModel.query.value?.set("keyWord", key)
            viewModel.refresh()
        })
    }

}
