/*
 * Shows visitor records in a view pager filled by VisitorPagerAdapter, with a tab strip whose six
 * custom tabs carry status labels. The position field is filled from the "position" intent extra
 * by the autowired injector. onCreate reads it only after the adapter and tabs are attached, to
 * choose the starting page.
 */
package com.dratavia.dolphin.ui.user.controller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.databinding.HomeTabsBinding
import app.search.community.VisitorPagerAdapter
import app.base.BaseActivity
import i0.a

@Route(path = "/my/visitor")
class MyVisitorActivity : BaseActivity() {

    @Autowired
    @JvmField
    var position: String? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        a.c().d(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<HomeTabsBinding>(
            this@MyVisitorActivity,
            R.layout.activity_my_visitor
        )

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Keeps up to six pages on each side of the current one alive, so with six tabs every page
        // stays built while the user switches.
        binding.viewPager.offscreenPageLimit = 6
        binding.viewPager.adapter = VisitorPagerAdapter(this@MyVisitorActivity,this@MyVisitorActivity)
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab: TabLayout.Tab, position_: Int ->
            tab.customView = getTabView(position_)
        }.attach()

        val needPosition = position
        if (needPosition != null) {
            // toInt throws NumberFormatException if the extra is not a decimal integer; for
            // example "3" opens the fourth tab, the not-yet-visited one.
            binding.viewPager.currentItem = needPosition.toInt()
        }
    }

    // Inflates a custom tab labelled with the visitor status at the given index
    private fun getTabView(index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.custom_visitor_tab, null)
        val text = view.findViewById<TextView>(R.id.text)
        // Any index outside 0..5 leaves the layout's default text unchanged.
        when (index) {
            0 -> text.text = "全部"
            1 -> text.text = "申请中"
            2 -> text.text = "申请失败"
            3 -> text.text = "未拜访"
            4 -> text.text = "已拜访"
            5 -> text.text = "逾期失效"
        }
        return view
    }
}
