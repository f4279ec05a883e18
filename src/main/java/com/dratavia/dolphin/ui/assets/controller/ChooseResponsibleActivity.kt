/*
 * Shows a paged list of possible owners, forwarding the caller's "id" extra to the adapter and to
 * the search screen. Tapping an item posts a ResponsibleChosenEvent on the default EventBus, and
 * this activity is itself subscribed to that event and finishes when it arrives. The same event is
 * posted by ChooseResponsibleSearchActivity, so a pick on either screen closes this list. The
 * activity stays registered on the bus from onCreate until onDestroy. Pull-to-refresh and the
 * adapter's retry callback both act on viewModel.dataSource.currentSource.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.adapter4.ResponsibleAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean
import app.databinding.RefreshFooterBinding
import decoration.DividerItemDecoration2
import app.model2.ResponsibleChosenEvent
import factory.PageBindingBase
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.dp
import app.assets.viewmodel.ResponsibleListViewModel

/**
 *  @description :资产所属人选择页
 */
class ChooseResponsibleActivity : BaseVmActivity(){


    override val viewModel:ResponsibleListViewModel by viewModels<ResponsibleListViewModel> { PageBindingBase(this) }


    /**
     * Runs on the main thread for every ResponsibleChosenEvent posted while registered, including
     * those from the search screen; the event's contents are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseResponsible(chooseResponsibleEvent: ResponsibleChosenEvent){
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity and keep delivering events to it.
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<RefreshFooterBinding>(this,R.layout.activity_choose_responsible)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(ChooseResponsibleClickListener(DEFAULT_INDEX,this))
        val decorationBuilder = DividerItemDecoration2.DividerBuilder(this)
        decorationBuilder.color(R.color.colorDivide)
        decorationBuilder.size(1.dp)
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(decorationBuilder))
        // The safe call on currentSource means a retry does nothing if no data source has been
        // created yet.
        val adapter = ResponsibleAdapter(this.intent.getStringExtra("id")) {
            viewModel.dataSource.currentSource?.retry()
        }
        adapter.listener = ResponsibleSelectListener()
        binding.recyclerView.adapter = adapter
        viewModel.stateLiveData?.observe(this, ChooseResponsibleLoadStateObserver(adapter,binding))
        viewModel.pagedList.observe(this, Observer {
            // The layout manager is set again on every new paged list, not once in onCreate.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // Invalidating the current source makes paging load a new list; the spinner is then
            // driven by the load-state observer.
            viewModel.dataSource.currentSource?.invalidate()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Kind 1 opens the search screen with the same "id" extra this screen received.
        binding.footerView.setOnClickListener(ChooseResponsibleClickListener(1,this))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    class ResponsibleSelectListener : ResponsibleAdapter.ItemClickListener{
        override fun onItemClick(bean: ResponsibleBean?) {
            EventBus.getDefault().post(ResponsibleChosenEvent(bean!!.realName,bean.id))
        }
    }

    /**
     * isRefreshing is true only while the state equals NetworkState.INIT_RUNNING; every other
     * state, such as a later page loading, clears the spinner.
     */
    class ChooseResponsibleLoadStateObserver(private val adapter: ResponsibleAdapter,private val binding: RefreshFooterBinding):Observer<NetworkState>{
        override fun onChanged(it: NetworkState) {
            adapter.setLoadState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    /**
     * kind picks the action: 0 (DEFAULT_INDEX) finishes the activity, 1 opens the search screen,
     * and any other value throws.
     */
    class ChooseResponsibleClickListener(private val kind:Int,private val activity: ChooseResponsibleActivity):View.OnClickListener{

        override fun onClick(p0: View?) {
            when(kind){
                DEFAULT_INDEX->activity.finish()
                1->activity.startActivity(
                    Intent(activity,ChooseResponsibleSearchActivity::class.java).putExtra("id",activity.intent.getStringExtra("id")))
                else->throw NullPointerException()
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0x00
    }

}
