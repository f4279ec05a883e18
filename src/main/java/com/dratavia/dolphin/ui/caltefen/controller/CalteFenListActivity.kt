/*
 * Shows alarm records in five tabbed pages, with a filter popup that drops down below the title.
 * Filter state lives in the view model's filterMenus LiveData. Toggles arrive as
 * ChooseChangedEvent over EventBus, while clearing and confirming are broadcast as events for the
 * pages to act on. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import ai.alarm.viewmodel.CalteFenFilterViewModel
import app.caltefen.CalteFenListPagerAdapter
import app.caltefen.CalteFenStatsViewModelFactory
import app.base.BaseVmActivity
import app.databinding.TabPagerBinding5
import app.dialog.FilterPopupWindow
import app.model2.ClearAllFilterEvent as FilterClearEvent
import app.model2.ResetFilterEvent as InspectionPlanAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picture.event.ChooseChangedEvent

@Route(path = "/py/alarm")
class CalteFenListActivity : BaseVmActivity(), FilterPopupWindow.FilterOptionListener {
    override val viewModel: CalteFenFilterViewModel by viewModels { CalteFenStatsViewModelFactory(this) }
    /**
     * The order of these titles sets both the tab labels and the page positions handed to the
     * pager adapter.
     */
    val tabTitles = listOf("待接收", "待处理", "处理中", "已处理", "超时未处理")
    /**
     * Assigned in onCreate before the title click listener that uses it can fire.
     */
    lateinit var filterWindow: FilterPopupWindow
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding = DataBindingUtil.setContentView<TabPagerBinding5>(this, R.layout.activity_ai_alarm_list)
        binding.let {
            it.toolbar.setNavigationOnClickListener { finish() }
            it.setModel(viewModel)
            it.lifecycleOwner = this
        }
        // Makes this activity receive the popup's clear and confirm callbacks.
        filterWindow = FilterPopupWindow(this).apply { filterOptionListener = this@CalteFenListActivity }
        binding.titleView.setOnClickListener {
            filterWindow.apply {
                // On API 24 and above, the popup's height is set to the space below the title. For
                // example, a 1920 px screen with the title bottom at 200 gives 1720 px. Older
                // versions keep the popup's default height.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)
                    val resources = it.resources
                    height = resources.displayMetrics.heightPixels - rect.bottom
                    showAsDropDown(it, 0, 0)
                } else {
                    showAsDropDown(it, 0, 0)
                }
            }
        }
        viewModel.filterMenus.observe(this) {
            // Each emission replaces the popup adapter's menus and redraws the whole list.
            filterWindow.adapter.filterMenus = it
            filterWindow.adapter.notifyDataSetChanged()
        }
        binding.let {
            it.viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // A limit of 5 keeps every page alive while switching tabs.
                offscreenPageLimit = tabTitles.size
                adapter = CalteFenListPagerAdapter(this@CalteFenListActivity, tabTitles, this@CalteFenListActivity)
                TabLayoutMediator(it.tabLayout, this) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choose(chooseChangedEvent: ChooseChangedEvent) {
        val lifecycle = lifecycle
        // Toggles are applied only while the screen is resumed, so an event that arrives in the
        // background is dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.filterMenus.value?.apply {
                // Looks up the entry by menu index and type index. A missing entry or null types
                // skips the toggle, but an index out of range throws.
                val menu = get(chooseChangedEvent.menuPosition)?.types?.get(chooseChangedEvent.typePosition)
                menu?.let {
                    it.status = !it.status
                }
            }
            // Reassigning the same value notifies observers, because changing an item in place
            // does not.
            viewModel.filterMenus.value=viewModel.filterMenus.value
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onClear() {
        EventBus.getDefault().post(FilterClearEvent())
        // Unchecks every type in every menu. This assumes no menu has null types.
        viewModel.filterMenus.value?.forEach { it.types!!.forEach { it.status = false } }
        viewModel.filterMenus.value=viewModel.filterMenus.value
    }

    override fun onConfirm() {
        // Confirming only broadcasts the reset event and changes no local state.
        EventBus.getDefault().post(InspectionPlanAdapter())
    }
}
