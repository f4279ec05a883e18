/*
 * Shows one person's patrol plans for a chosen day, with a horizontal strip of month days on top
 * and a tabbed pager of plans below, all driven by StatisticsViewModel. A date picked in the
 * calendar popup sets chooseTime and rebuilds monthDays. The monthDays observer then rebuilds the
 * day strip and scrolls to the chosen day. Any change to chooseTime reloads the daily statistics,
 * and their arrival rebuilds the pager and tabs. Clicking a day, the bound retry action and a
 * PatrolSubmitEvent also end in loadDailyStatistics.
 */
package com.dratavia.dolphin.ui.patrol.controller

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.MonthDayBean
import app.databinding.ViewPagerBinding
import app.adapter2.CalendarDayAdapter
import app.dialog.PatrolCalendarWindow
import event.PatrolSubmitEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.patrol.ui.PatrolListViewModelFactory
import app.patrol.ui.PlanPagerAdapter
import app.patrol.ui.PlanTabConfigurator
import presenters.ActionCallback
import app.viewmodel.StatisticsViewModel

/**
 * 某个人的某条巡更列表
 */
@Route(path = "/patrol/table")
class PatrolPlanActivity : BaseVmActivity(), CalendarDayAdapter.DayListener , PatrolCalendarWindow.DateChooseListener{


    override val viewModel by viewModels<StatisticsViewModel> { PatrolListViewModelFactory(this) }

    /**
     * Filled from the "hideDate" intent extra by the injector, and stays null when the extra is
     * absent.
     */
    @JvmField
    @Autowired
    var hideDate: String? = null

    companion object{
        const val defaultIndex = 0
    }

    lateinit var calendar : PatrolCalendarWindow

    /**
     * Replaced on every monthDays emission. onDayClick relies on it already being set, which holds
     * because the adapter is what calls back into this listener.
     */
    lateinit var adapter : CalendarDayAdapter

    override fun onDateChosen(date: Long) {
        viewModel.chooseTime.value = date
        viewModel.buildMonthDays()
    }

    /**
     * Keeps exactly one day marked as chosen by clearing every flag before setting the clicked
     * one. Setting chooseTime then makes its observer reload that day's statistics.
     */
    override fun onDayClick(obj: MonthDayBean) {
        viewModel.monthDays.value!!.forEach {
            it.isChoose = false
        }
        obj.isChoose = true
        viewModel.chooseTime.value = obj.date
        adapter.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding= DataBindingUtil.setContentView<ViewPagerBinding>(this, R.layout.activity_patrol_plan)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val manager = LinearLayoutManager(this)
        manager.orientation =LinearLayoutManager.HORIZONTAL
        binding.list.layoutManager = manager
        viewModel.monthDays.observe(this, Observer {
            adapter = CalendarDayAdapter(it)
            adapter.mListener = this
            binding.list.adapter = adapter
            adapter.notifyDataSetChanged()
            // Scrolls to the first day flagged isChoose so the selected date is visible after the
            // strip is rebuilt.
            binding.list.scrollToPosition(viewModel.monthDays.value!!.indexOfFirst {
                it.isChoose
            })
        })
        viewModel.chooseTime.observe(this, Observer {
            viewModel.loadDailyStatistics()
        })

        viewModel.dailyStatistics.observe(this, Observer {
            binding.pager.adapter = PlanPagerAdapter(this,this)
            TabLayoutMediator(binding.tabs, binding.pager,PlanTabConfigurator(this)).attach()
            // ViewPager2 rejects an offscreen limit of 0, hence the empty check. With 3 plans the
            // limit is 3, which keeps every plan page alive while swiping.
            if(it.plans!!.isNotEmpty()) binding.pager.offscreenPageLimit = it.plans!!.size
        })

        binding.coverImage.setOnClickListener {
            calendar = PatrolCalendarWindow(this,viewModel.chooseTime.value!!)
            calendar.chooseDate = this
            val yOffset: Int
            // On API 24 and above the popup is sized to fill the space below the tapped view. For
            // example, with a 1920 px tall display and the view's visible bottom at 300 px, the
            // height is 1620 px.
            if (Build.VERSION.SDK_INT >= 24) {
                val rect = Rect()
                it.getGlobalVisibleRect(rect)
                val h = it.resources.displayMetrics.heightPixels - rect.bottom
                calendar.height = h
                calendar.showAsDropDown(it, 0, 0)
            } else {
                yOffset = 0
                calendar.showAsDropDown(it, 0, yOffset)
            }
            // 日历弹窗显示期间背景变暗
            val params = window.attributes
            // Dims the whole activity window to 40% opacity while the calendar is open; the
            // dismiss listener restores alpha to 1.0.
            params.alpha = 0.4f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setAttributes(params)
            calendar.setOnDismissListener(PopupWindow.OnDismissListener {
                val params = window
                    .attributes
                params.alpha = 1.0f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = params
            })
        }

        binding.setPresenter(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDailyStatistics()
            }

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDot(refreshDotEvent: PatrolSubmitEvent) {
        viewModel.loadDailyStatistics()
    }


}
