/*
 * Shows a paged, pull-to-refresh list of company users under a horizontal breadcrumb row taken
 * from the view model's routeList. Users come from pagedUsers and the load status from
 * companyNames. Pull-to-refresh and the adapter's retry callback both reload the same way. The
 * activity listens on EventBus from onCreate until onDestroy, so a close event posted by this
 * screen or any other registered screen finishes it. Tapping a user opens PhoneDetailActivity with
 * that user's id.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.PhoneBookListAdapter
import app.base.BaseActivity
import app.databinding.RefreshListBinding2
import event.CloseBookEvent as OrderPayViewModel
import com.dratavia.dolphin.ui.phonebook.controller.CompanyViewModelFactory
import app.phonebook.viewmodel.PhoneBookViewModel
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import decoration.DividerItemDecoration2
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import phonebook.ui.RouteAdapter

class CompanyUserPhoneListActivity : BaseActivity(),RouteAdapter.OnRouteClickListener {


    companion object{
        const val defaultIndex=0
    }
    private val viewModel: PhoneBookViewModel by viewModels {
        CompanyViewModelFactory(
            this
        )
    }
    /**
     * Crumb 0 posts a close event, so every registered phone book screen, this one included,
     * finishes at once. Crumb 1 finishes only this screen, and other positions do nothing.
     */
    override fun onRouteClick(position: Int) {
        if(position == defaultIndex) {
            EventBus.getDefault().post(OrderPayViewModel())
        }else if(position == 1){
            finish()
        }
    }
    /**
     * Runs on the main thread for each posted OrderPayViewModel event, whoever posted it, while
     * this instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBook(closePhoneBook: OrderPayViewModel){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<RefreshListBinding2>(this, R.layout.activity_company_user_phone_list)
        binding.toolbar.setNavigationOnClickListener { view ->
            finish()
        }
        binding.emptyText.setOnClickListener { EventBus.getDefault().post(OrderPayViewModel()) }
        binding.lifecycleOwner = this
        binding.toolbar.title = intent.getStringExtra("title")
        // routeList must already hold a value when onCreate runs, since !! throws on null. The
        // adapter is given that value once, and nothing here observes routeList afterwards.
        val  routeAdapter=RouteAdapter(viewModel.routeList.value!!)
        routeAdapter.mListener=this
        binding.listView.adapter=routeAdapter
        val manager=LinearLayoutManager(this)
        manager.orientation=LinearLayoutManager.HORIZONTAL
        binding.listView.layoutManager=manager
        // Scrolls to the last crumb so the deepest level stays in view.
        binding.listView.scrollToPosition(viewModel.routeList.value!!.size-1)
        // The retry callback and pull-to-refresh both invalidate a source obtained from
        // dataSource, so a reload starts the same way from either path. The ?. skips the call when
        // create() returns null.
        val phoneBookAdapter = PhoneBookListAdapter {
            viewModel.dataSource.create()?.invalidate()
        }
        phoneBookAdapter.listener = object  : PhoneBookListAdapter.PhoneBookItemListener{
            override fun onItemClick(bean: PhoneBookListBean) {
                startActivity(
                    Intent(this@CompanyUserPhoneListActivity,PhoneDetailActivity::class.java)
                        .putExtra("id",bean.id)
                )
            }

        }
        binding.gridView.adapter = phoneBookAdapter
        val builder=DividerItemDecoration2.DividerBuilder(this)
        builder.color(R.color.colorDivide)
        builder.size(CoroutineUtils.dp2px(this,0.5f))
        builder.padding(CoroutineUtils.dip(15),CoroutineUtils.dip(15))
        binding.gridView.addItemDecoration(
           DividerItemDecoration2(builder)
        )
        // Observed only when companyNames is non-null. Each state goes to the adapter and also
        // turns the refresh spinner on or off.
        viewModel.companyNames?.observe(this, { state ->
            phoneBookAdapter.setNetworkState(state)
            binding.swipeRefresh.isRefreshing =
                state == NetworkState.INIT_RUNNING // 如果初始化加载，则显示加载中
        })
        viewModel.pagedUsers.observe(this, {
            binding.gridView.layoutManager = LinearLayoutManager(this)
            phoneBookAdapter.submitList(it)
        })
        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.dataSource.create()?.invalidate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
