/*
 * Shows alarm management in four tabbed pages, with a month picker above them. Tapping the month
 * view opens a popup built from the view model's monthNames. A selection launches loadNextMonth in
 * the view model's coroutine scope, with a fallback handler. The binding's pageState callback
 * reloads month data through loadMonthData.
 */
package com.dratavia.dolphin.ui.caltefen.controller

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import ai.alarm.viewmodel.CalteFenMonthViewModel
import ai.alarm.viewmodel.loadNextMonth
import kotlinx.coroutines.launch
import app.caltefen.CalteFenConfigViewModelFactory
import app.caltefen.CalteFenManagePagerAdapter
import app.base.BaseVmActivity
import app.databinding.TabbedPagerBinding
import app.dialog.SingleTextPopup
import app.util.CoroutineUtils
import presenters.ActionCallback

@Route(path = "/py/alarmManage")
class CalteFenManageActivity : BaseVmActivity() {
    override val viewModel: CalteFenMonthViewModel by viewModels { CalteFenConfigViewModelFactory(this) }
    /**
     * There are four tabs here, one fewer than the list screen, and this list sets both the labels
     * and the page positions.
     */
    val tabTitles = listOf("待接收", "待处理", "处理中", "已处理")

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TabbedPagerBinding>(this, R.layout.activity_ai_alarm_manage)
        binding.let {
            it.pageTitle = viewModel
            it.lifecycleOwner = this
            it.toolbar.setNavigationOnClickListener { finish() }
            // Throws if the layout has no view with id view_month.
            it.root.findViewById<android.view.View>(R.id.view_month)!!.setOnClickListener { v ->
                SingleTextPopup(this@CalteFenManageActivity, viewModel.monthNames).apply {
                    // The tab layout is used only to supply the window token. Gravity BOTTOM
                    // places the popup at the bottom of the screen.
                    this.showAtLocation(binding.tabLayout, Gravity.BOTTOM, 0, 0)
                    this.listener = object : SingleTextPopup.SingleSelectListener {
                        override fun onSelected(position: Int) {
                            // runs the selection on the view model's coroutine scope
                            viewModel.viewModelScope.launch(viewModel.createFallbackHandler() + viewModel.scope) {
                                viewModel.loadNextMonth(position)
                            }
                        }
                    }
                }
            }
            // Gives the layout a callback that reloads the month data on request.
            binding.pageState = ActionCallback {
                viewModel.loadMonthData()
            }
            it.viewPager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Keeps all four pages alive while switching tabs.
                offscreenPageLimit = tabTitles.size
                adapter = CalteFenManagePagerAdapter(this@CalteFenManageActivity, tabTitles, this@CalteFenManageActivity)
                TabLayoutMediator(it.tabLayout, this) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
            }
        }
    }
}
