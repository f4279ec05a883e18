/*
 * Lets the user move through a department tree one level at a time, with each level opened as a
 * new instance of this activity. An instance gets "id", "title" and a "routes" breadcrumb, and
 * PhoneBookViewModel exposes phoneRouteList, shown as a horizontal breadcrumb, and departments,
 * shown as a vertical list. Picking a department with onBindClick posts a Token, then a
 * CloseBookEvent. Every instance registered on EventBus receives that event and finishes, so the
 * whole stack of levels closes together. Registering in onCreate must stay paired with
 * unregistering in onDestroy.
 */
package com.dratavia.dolphin.ui.main.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.DualListBinding
import app.home.RouteViewModelFactory
import app.menu.PhoneBookViewModel
import event.CloseBookEvent
import app.model2.Token
import phonebook.ui.RouteAdapter
import phonebook.ui.RouteAdapter.OnRouteClickListener
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.DepartmentBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import decoration.DividerItemDecoration2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.department.adapter.DepartmentAdapter
import app.department.adapter.DepartmentAdapter.OnDepartmentActionListener
import presenters.ActionCallback
import util.dp
import util.dpFloat

class ChooseDepartmentActivity : BaseActivity(), OnRouteClickListener, OnDepartmentActionListener {
	val viewModel by viewModels<PhoneBookViewModel> { RouteViewModelFactory(this) }

	// Tapping the current (last) route level does nothing; any earlier level reopens the list there.
	override fun onRouteClick(position: Int) {
		// Requires phoneRouteList to hold a value, otherwise the !! throws.
		if (position == viewModel.phoneRouteList.value!!.size - 1) return
		// Copies entries 0..position into new beans, so tapping position 1 of [Root, Sales, East]
		// gives [Root, Sales]. Sales' id and name then become the new level's id and title. Only
		// id, title and routes are passed, so the new instance reads chooseId as null and
		// showCompany as false.
		val list = ArrayList<PhoneRouteBean>()
		if (position >= 0) {
			for (index in 0..position) {
				list.add(
					PhoneRouteBean(
						viewModel.phoneRouteList.value!![index].name,
						viewModel.phoneRouteList.value!![index].id
					)
				)
			}
		}
		startActivity(
			Intent(this, ChooseDepartmentActivity::class.java)
				.putExtra("id", viewModel.phoneRouteList.value!![position].id)
				.putExtra("title", viewModel.phoneRouteList.value!![position].name)
				.putParcelableArrayListExtra("routes", list)
		)
	}

	/**
	 * Posted by tv_close and by onBindClick; runs on the main thread in each open level.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun closeBook(closePhoneBook: CloseBookEvent) {
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registers before any view can post CloseBookEvent, so this instance also receives events
		// posted by its own close button.
		EventBus.getDefault().register(this)
		val binding = DataBindingUtil.setContentView<DualListBinding>(
			this, R.layout.activity_choose_department
		)
		binding.toolbar.setNavigationOnClickListener { finish() }
		binding.setModel(viewModel)
		binding.lifecycleOwner = this
		val tvClose = findViewById<View>(R.id.tv_close)
		// Without a "hide" extra the close button stays visible.
		if (intent.getBooleanExtra("hide", false)) tvClose.visibility = View.GONE
		else tvClose.visibility = View.VISIBLE
		binding.toolbar.title = intent.getStringExtra("title")

		tvClose.setOnClickListener {
			EventBus.getDefault().post(CloseBookEvent())
		}

		binding.gridView.layoutManager =
			LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
		// Each breadcrumb update replaces the adapter and scrolls to the last entry, which keeps
		// the current level in view.
		viewModel.phoneRouteList.observe(this, Observer { list ->
			binding.gridView.adapter = RouteAdapter(list).apply {
				mListener = this@ChooseDepartmentActivity
			}
			binding.gridView.scrollToPosition(viewModel.phoneRouteList.value!!.size - 1)
		})
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.addItemDecoration(
			DividerItemDecoration2(
				DividerItemDecoration2.DividerBuilder(this).setColorRes(
					R.color
						.colorDivide
				).setSize(dpFloat(0.5f)).setMargin(dp(15), dp(15))
			)
		)
		// Each departments update builds a new adapter from the intent's "chooseId" and
		// "showCompany" values, with this activity handling its callbacks.
		viewModel.departments.observe(this, Observer { list ->
			val adapter =
				DepartmentAdapter(list, intent.getStringExtra("chooseId"), intent.getBooleanExtra("showCompany", false)).apply {
					listener = this@ChooseDepartmentActivity
				}
			binding.recyclerView.adapter = adapter
			adapter.notifyDataSetChanged()
		})
		// The layout's action callback reloads the data through viewModel.loadData.
		binding.setListener(object : ActionCallback {
			override fun onAction() {
				viewModel.loadData()
			}
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}

	/**
	 * Appends the tapped department to the current breadcrumb, so [Root] plus Sales becomes [Root,
	 * Sales]. Unlike onRouteClick, it forwards chooseId and showCompany to the next level.
	 */
	override fun onItemClick(item: DepartmentBean) {
		val list = ArrayList<PhoneRouteBean>()
		list.addAll(viewModel.phoneRouteList.value!!)
		list.add(PhoneRouteBean(item.name, item.id))
		startActivity(
			Intent(this, ChooseDepartmentActivity::class.java)
				.putExtra("id", item.id)
				.putExtra("title", item.name)
				.putParcelableArrayListExtra("routes", list)
				.putExtra("chooseId", intent.getStringExtra("chooseId"))
				.putExtra("showCompany", intent.getBooleanExtra("showCompany", false))
		)
	}

	override fun onBindClick(item: DepartmentBean) {
		// The Token carrying the chosen name and id is posted before the close event, ahead of the
		// department screens finishing.
		EventBus.getDefault().post(Token(item.name, item.id))
		EventBus.getDefault().post(CloseBookEvent())
	}
}
