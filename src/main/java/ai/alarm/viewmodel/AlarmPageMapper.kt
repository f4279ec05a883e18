/*
 * Returns a CalteFenBean paging source's state LiveData; CalteFenSearchViewModel passes it to
 * switchMap to track the current source's network state.
 */
package ai.alarm.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import network.state.NetworkState

object AlarmPageMapper : Function<BasePagingSource<CalteFenBean>,
        LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<CalteFenBean>) = input.state
}
