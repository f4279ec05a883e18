/*
 * Turns an emitted list of service types into tabs labelled with typeName and tagged with id. The
 * list screen later reads that tag back as the query type.
 */
package com.dratavia.dolphin.ui.message.controller

import androidx.lifecycle.Observer
import com.dratavia.dolphin.vo.ServiceType
import app.databinding.TabbedRefreshBinding

class ServiceListTabsObserver(
    private val binding: TabbedRefreshBinding
) : Observer<List<ServiceType>> {
    override fun onChanged(it: List<ServiceType>) {
        // Tabs are added after any existing ones, so a second emission adds another full set.
        it.forEachIndexed { _, type ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(type.typeName)
                    .setTag(type.id)
            )
        }
    }
}
