/*
 * Pushes each filter-menu list emitted by the LiveData into the filter adapter, then redraws the
 * whole list.
 */
package com.dratavia.dolphin.ui.patrol.controller

import androidx.lifecycle.Observer
import com.dratavia.dolphin.vo.FilterMenu
import app.repair.FilterMenuAdapter

class FilterListObserver(private val adapter: FilterMenuAdapter): Observer<List<FilterMenu>>{
    override fun onChanged(t: List<FilterMenu>?) {
        // The !! means a null emission throws here.
        adapter.filterMenus=t!!
        adapter.notifyDataSetChanged()
    }
}
