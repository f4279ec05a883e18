/*
 * Walks a department hierarchy one level per activity. Each screen shows a horizontal breadcrumb
 * row from routeList and a list of departments and users from phoneBooks. Opening a department
 * starts a new instance of this same activity, passing the target id, the title and the breadcrumb
 * list extended by that department, so the back stack follows the crumbs. Every instance registers
 * on EventBus from onCreate to onDestroy, so one close event, posted from the first crumb or the
 * title text, finishes every registered screen at once.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.LinearListBinding
import event.CloseBookEvent as OrderPayViewModel
import app.phonebook.RouteListViewModelFactory
import app.phonebook.viewmodel.PhoneBookListViewModel
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import decoration.DividerItemDecoration2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import phonebook.ui.PhoneBookAdapter
import phonebook.ui.RouteAdapter
import presenters.ActionCallback

class ParkPhoneListActivity : BaseActivity(),
    PhoneBookAdapter.OnPhoneBookClickListener, RouteAdapter.OnRouteClickListener {
    private val viewModel: PhoneBookListViewModel by viewModels {
        RouteListViewModelFactory(
            this
        )
    }


    companion object{
        const val defaultIndex=0
    }

    /**
     * Example with crumbs [Root, A, B, C]: position 0 closes every registered screen, position 3
     * is the current level and does nothing, and position 2 starts a new screen for B with crumbs
     * [Root, A, B].
     */
    override fun onRouteClick(position: Int) {
        if(position == defaultIndex){
            EventBus.getDefault().post(OrderPayViewModel())
        }else if(position == viewModel.routeList.value!!.size-1){

        }else{
            val phoneRouteList=ArrayList<PhoneRouteBean>()
            var index=0
            // Copies crumbs 0 through position inclusive, so the target crumb ends the new route
            // list.
            while (index<=position){
                phoneRouteList.add(
                    PhoneRouteBean(
                        viewModel.routeList.value!![index].name,
                        viewModel.routeList.value!![index].id
                    )
                )
                index++
            }
            startActivity(
                Intent(this,ParkPhoneListActivity::class.java)
                    .putExtra("id",viewModel.routeList.value!![position].id)
                    .putExtra("title",viewModel.routeList.value!![position].name)
                    .putParcelableArrayListExtra("routes",phoneRouteList)
            )
        }
    }

    override fun onDepartmentClick(obj: PhoneBookListBean) {
        val phoneRouteList=ArrayList<PhoneRouteBean>()
        // Builds a fresh list from the current crumbs plus the tapped department, leaving the view
        // model's list unchanged. For example, [Root, A] and department D give [Root, A, D].
        phoneRouteList.addAll(viewModel.routeList.value!!)
        phoneRouteList.add(PhoneRouteBean(obj.orgName,obj.id))
        startActivity(
            Intent(this,ParkPhoneListActivity::class.java)
                .putExtra("id",obj.id)
                .putExtra("title",obj.orgName)
                .putParcelableArrayListExtra("routes",phoneRouteList)
        )
    }

    override fun onUserClick(obj: PhoneBookListBean) {
        startActivity(
            Intent(this,PhoneDetailActivity::class.java)
                .putExtra("id",obj.id)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeBook(closePhoneBook: OrderPayViewModel){
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<LinearListBinding>(
            this,
            R.layout.activity_park_phone_list
        )
        binding.setListData(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { view ->
            finish()
        }
        // The "hide" extra, false when absent, hides the title text that acts as the close-all
        // control.
        if(intent.getBooleanExtra("hide",false)){
            binding.titleText.visibility = View.GONE
        }else{
            binding.titleText.visibility = View.VISIBLE
        }
        binding.toolbar.title = intent.getStringExtra("title")
        binding.titleText.setOnClickListener {
            EventBus.getDefault().post(OrderPayViewModel())
        }
        val manager= LinearLayoutManager(this)
        manager.orientation= LinearLayoutManager.HORIZONTAL
        binding.firstList.layoutManager=manager
        // A new RouteAdapter is built for every emitted route list. The row then scrolls to the
        // last crumb so the current level is visible.
        viewModel.routeList.observe(this, {
            val routeAdapter=RouteAdapter(it)
            routeAdapter.mListener=this
            binding.firstList.adapter=routeAdapter
            binding.firstList.scrollToPosition(viewModel.routeList.value!!.size-1)
        })
        binding.secondList.layoutManager= LinearLayoutManager(this)
        val builder=DividerItemDecoration2.DividerBuilder(this)
        builder.color(R.color.colorDivide)
        builder.size(CoroutineUtils.dp2px(this,0.5f))
        builder.padding(CoroutineUtils.dip(15),CoroutineUtils.dip(15))
        binding.secondList.addItemDecoration(
            DividerItemDecoration2(builder)
        )
        // Each phoneBooks emission replaces the adapter wholesale, and this activity handles the
        // department and user taps.
        viewModel.phoneBooks.observe(this, {
            val phoneBookAdapter=PhoneBookAdapter(it)
            phoneBookAdapter.mListener=this
            binding.secondList.adapter=phoneBookAdapter
            phoneBookAdapter.notifyDataSetChanged()
        })
        // Bound to the layout as its state action; when triggered, it reloads phoneBooks through
        // the view model.
        val stateCallback = object : ActionCallback {
            override fun onAction() {
                viewModel.loadPhoneBooks()
            }
        }
        binding.setState(stateCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
