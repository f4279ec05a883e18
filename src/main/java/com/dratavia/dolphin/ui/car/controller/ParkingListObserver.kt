/*
 * Replaces the RecyclerView's adapter with a new ParkingAdapter for every non-null list. A null
 * emission leaves the current adapter in place.
 */
package com.dratavia.dolphin.ui.car.controller

import androidx.lifecycle.Observer
import app.databinding.RefreshListBinding4
import parking.ParkingAdapter

internal class ParkingListObserver(private val binding: RefreshListBinding4) : Observer<List<*>> {

    override fun onChanged(t: List<*>?) {
        t?.let {
            binding.recyclerView.adapter = ParkingAdapter(it)
        }
    }
}
