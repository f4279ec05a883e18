/*
 * Hosts a ViewPager whose pages come from CheckListPagerAdapter and pairs it with a TabLayout
 * through TabLayoutMediator. Each tab gets an inflated custom view with a fixed label. A search
 * button opens EmployeeCheckSearchActivity with a plain Intent.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.databinding.TabPagerBinding7
import employeecheck.ui.CheckListPagerAdapter

@Route(path = "/discover/check")
class EmployeeCheckListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding: TabPagerBinding7 =
            DataBindingUtil.setContentView(this, R.layout.activity_employee_check_list)
        dataBinding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        val listAdapter = CheckListPagerAdapter(this, this);
        dataBinding.viewPager.adapter = listAdapter;
        dataBinding.setLifecycleOwner(this);
        val trLayout = TabLayoutMediator(
            dataBinding.tabLayout,
            dataBinding.viewPager
        ) { tab, position ->

            val customView = getViewOf();
            val textView = customView.findViewById<TextView>(R.id.text)
            // Positions 0 to 3 get the labels all, pending review, approved and rejected; any
            // further page keeps whatever text the tab layout defines.
            when (position) {
                0 -> {
                    textView.text = "全部"
                }
                1 -> {
                    textView.text = "待审核"
                }

                2 -> {
                    textView.text = "通过"
                }

                3 -> {
                    textView.text = "驳回"
                }

                else -> {
                }
            }
            // Each tab gets its own freshly inflated view, so labels never share a TextView.
            tab.customView = customView;
        }

        // The mediator creates tabs only once it is attached; until then the TabLayout stays empty
        // and does not follow page changes.
        trLayout.attach();

        dataBinding.root.findViewById<View>(R.id.view_search).setOnClickListener {
            val searchIntent = Intent(this, EmployeeCheckSearchActivity::class.java);
            startActivity(searchIntent);
        }

    }

    /**
     * Inflated with no parent, so the layout_ attributes on the root of custom_employee_check_tab
     * are ignored and the tab sizes the view itself.
     */
    private fun getViewOf(): View {
        return LayoutInflater.from(this).inflate(R.layout.custom_employee_check_tab, null);
    }
}
