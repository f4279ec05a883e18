/*
 * Shows BindCompanyViewModel's companies in a RecyclerView with swipe-to-refresh, and opens
 * BindCompanyActivity when the view model's loading flag turns true. The activity stays registered
 * with EventBus from onCreate to onDestroy. Any InfoUpdateEvent, including the one
 * BindCompanyActivity posts before closing, therefore reloads the list. Boolean flags from the
 * view model are handled by Observer2 branches that clear the flag before acting.
 */
package com.dratavia.dolphin.ui.user.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.BindCompanyViewModel
import app.adapter6.BindCompanyListAdapter
import app.base.BaseActivity
import app.databinding.LoadingStateBinding
import app.databinding.RefreshListBinding12
import app.model2.InfoUpdateEvent
import app.search.community.BindCompanyListListener
import app.search.community.BindCompanyViewModelFactory
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback

class BindCompanyListActivity : BaseActivity() {
    val viewModel: BindCompanyViewModel by viewModels { BindCompanyViewModelFactory(this) }

    /**
     * Drives the swipe spinner, which shows only for a LOADING resource that already has data; a
     * first load with null data leaves it hidden.
     */
    internal class RefreshObserver(private val binding: RefreshListBinding12) :
        Observer<Resource<*>> {
        override fun onChanged(resource: Resource<*>) {
            binding.refreshLayout.isRefreshing =
                resource.status === Status.LOADING && resource.data != null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)

        val binding: RefreshListBinding12 =
            DataBindingUtil.setContentView(this, R.layout.activity_bind_company_list)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@BindCompanyListActivity.finish()
            }
        })

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(
                this
            )

        val emptyState: LoadingStateBinding = binding.emptyLayout
        // The loading-state layout's action starts loadCompanies, while a swipe calls
        // reloadCompanies.
        emptyState.setProgressState(object : ActionCallback {
            override fun onAction() {
                viewModel.loadCompanies()
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                viewModel.reloadCompanies()
            }
        })

        viewModel.dataResult.observe(this, RefreshObserver(binding))
        viewModel.submitted.observe(this, Observer2(0, this))
        viewModel.companies.observe(
            this
        ) {
            // Each new list builds a fresh adapter instead of updating the old one, and the
            // listener is given this activity.
            val adapter = BindCompanyListAdapter(viewModel.companies.value!!)
            adapter.mListener = BindCompanyListListener(this@BindCompanyListActivity)
            binding.recyclerView.adapter = adapter
        }
        viewModel.loading.observe(this, Observer2(1, this))
    }

    /**
     * Index 0 handles submitted and index 1 handles loading; both clear their flag first, so a
     * re-delivered true is ignored.
     */
    internal class Observer2(private val index: Int, private val activity: BindCompanyListActivity) :
        Observer<Boolean> {
        override fun onChanged(aBoolean: Boolean) {
            when (index) {
                0 -> if (aBoolean) {
                    activity.viewModel.submitted.value = false
                    // The event also reaches this activity's own refreshList subscriber.
                    EventBus.getDefault().post(InfoUpdateEvent())
                    activity.viewModel.reloadCompanies()
                }

                1 -> if (aBoolean) {
                    activity.viewModel.loading.value = false
                    activity.startActivity(
                        Intent(
                            activity,
                            BindCompanyActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the register in onCreate, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted; the event itself is not
     * read, and any InfoUpdateEvent just triggers reloadCompanies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(updateUserEvent: InfoUpdateEvent?) {
        viewModel.reloadCompanies()
    }
}
