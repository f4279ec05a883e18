/*
 * Builds a custom view for each tab of a TabLayoutMediator, filling it from MainActivity's
 * viewModel by tab position. The title comes from menuNames and the icon from menuDrawables.
 */
package app.home

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.controller.MainActivity

class TabConfigurator(private val owner:MainActivity):TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val viewModel = owner.viewModel
        val customView =  LayoutInflater.from(owner).inflate(R.layout.custom_tab, null)
        val tvTitle = customView.findViewById<TextView>(R.id.text)!!
        // An empty list leaves the layout's default text. A null list value, or a non-empty list
        // shorter than the tab count, throws here.
        if (viewModel.menuNames.value!!.isNotEmpty()) {
            tvTitle.text = viewModel.menuNames.value!![position]
        }

        // The icon follows the same rule: an empty list keeps the layout's default image.
        val ivDrawable =customView.findViewById<ImageView>(R.id.icon)!!
        if (viewModel.menuDrawables.value!!.isNotEmpty()) {
            ivDrawable.setImageDrawable(viewModel.menuDrawables.value!![position])

        }
        tab.customView = customView
    }

}
