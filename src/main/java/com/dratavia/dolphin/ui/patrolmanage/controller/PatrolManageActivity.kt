/*
 * Shows patrol statistics for one chosen day, with a horizontal strip of that month's days and a
 * drop-down calendar window for picking other dates. Both pickers write the chosen date into the
 * view model's chooseTime, and its observer reloads the statistics. Each new statistics value
 * rebuilds the pager and its tabs. Picking a date from the calendar also reloads the month days,
 * which replaces the strip's adapter and scrolls the strip to the chosen day.
 */
package com.dratavia.dolphin.ui.patrolmanage.controller

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.MonthDayBean
import app.adapter2.CalendarDayAdapter
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.HomeBinding3
import app.dialog.PatrolCalendarWindow
import patrol.PatrolStatisticsViewModel
import presenters.ActionCallback
import viewmodel.factory.DetailViewModelFactory
import viewmodel.factory.PatrolPagerAdapter
import viewmodel.factory.TabConfigurator

/**
 * Registered with ARouter under this path, so other code can open it by route string instead of by
 * class.
 */
@Route(path = "/discover/patrol")
class PatrolManageActivity : BaseVmActivity(), CalendarDayAdapter.DayListener, PatrolCalendarWindow.DateChooseListener {

    /**
     * Replaced by a new instance each time monthDays emits. Day clicks come from this adapter, so
     * onDayClick only runs after it has been assigned.
     */
    lateinit var adapter: CalendarDayAdapter

    /**
     * Built again on every banner click, starting from the current chooseTime.
     */
    lateinit var calendar: PatrolCalendarWindow

    override val viewModel: PatrolStatisticsViewModel by viewModels { DetailViewModelFactory(this) }



    override fun onDayClick(day: MonthDayBean) {
        // Keeps a single selection. Every flag is cleared before the clicked day is marked.
        // Because the flags change in place, the full redraw below is needed to repaint the old
        // and new highlight.
        viewModel.monthDays.value!!.forEach { it.isChoose = false }
        day.isChoose = true
        // Setting chooseTime fires its observer in onCreate, which calls loadStatistics.
        viewModel.chooseTime.value = day.date
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<HomeBinding3>(this, R.layout.activity_patrol_manage)
        binding.setHomeState(viewModel)
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener(NavClickListener(NavClickListener.ACTION_FINISH, this))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        viewModel.monthDays.observe(this, Observer {
            // A fresh adapter wraps each new list, so the earlier adapter and its listener are
            // dropped.
            adapter = CalendarDayAdapter(it)
            adapter.mListener = this
            binding.recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            // scroll to the chosen day, -1 when none is chosen
            binding.recyclerView.scrollToPosition(viewModel.monthDays.value!!.indexOfFirst { day -> day.isChoose })
        })
        // Any change to chooseTime reloads the statistics, whether it comes from the strip or from
        // the calendar window.
        viewModel.chooseTime.observe(this, Observer {
            viewModel.loadStatistics()
        })
        viewModel.dailyStatistics.observe(this, Observer {
            // The pager and tab mediator are rebuilt on every emission. The statistics value
            // itself is not passed in, because both pieces are built from the activity.
            binding.viewPager.adapter = PatrolPagerAdapter(this, this)
            TabLayoutMediator(
                    binding.tabLayout, binding.viewPager,
                    TabConfigurator(this)
            ).attach()
        })
        binding.bannerView.setOnClickListener {
            calendar = PatrolCalendarWindow(this, viewModel.chooseTime.value!!)
            calendar.chooseDate = this
            // On API 24 and above, the popup is sized to fill from the banner's bottom edge to the
            // screen's bottom. For example, a screen height of 1920 px and a banner bottom at 400
            // px give a height of 1520 px.
            if (Build.VERSION.SDK_INT >= 24) {
                val rect = Rect()
                binding.bannerView.getGlobalVisibleRect(rect)
                val h = binding.bannerView.resources.displayMetrics.heightPixels - rect.bottom
                calendar.height = h
                calendar.showAsDropDown(binding.bannerView, 0, 0)
            } else {
                calendar.showAsDropDown(binding.bannerView, 0, 0);
            }
            // Fades the activity window to 40% alpha while the popup is showing. The dismiss
            // listener sets it back to full alpha.
            val lp = window.attributes
            lp.alpha = 0.4f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.attributes = lp
            calendar.setOnDismissListener {
                val lp = window.attributes
                lp.alpha = 1f
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.attributes = lp
            }
        }
        // Retry action for the page state, which reloads the statistics for the current
        // chooseTime.
        binding.setPageState(object : ActionCallback {
            override fun onAction() {
                viewModel.loadStatistics()
            }
        })
        binding.leftText.setOnClickListener(NavClickListener(NavClickListener.ACTION_NEXT_PAGE, this))
    }

    /**
     * The chooseTime change triggers loadStatistics through its observer. loadMonthDays then
     * refreshes the strip for the date's month.
     */
    override fun onDateChosen(date: Long) {
        viewModel.chooseTime.value = date
        viewModel.loadMonthDays()
    }

    /**
     * Shared click handler. The action code picks the behavior, the target is cast back to
     * PatrolManageActivity on click, and codes other than the two constants do nothing.
     */
    private class NavClickListener(
            private val action: Int,
            private val target: Any
    ) : View.OnClickListener {

        companion object {

            const val ACTION_FINISH = 0

            const val ACTION_NEXT_PAGE = 1

        }

        override fun onClick(v: View?) {
            when (action) {
                ACTION_FINISH -> {
                    (target as PatrolManageActivity).finish()
                }
                ACTION_NEXT_PAGE -> {
                    (target as PatrolManageActivity).startActivity(
                            Intent(target, PatrolManagePointActivity::class.java)
                    )
                }
            }
        }

    }

}
