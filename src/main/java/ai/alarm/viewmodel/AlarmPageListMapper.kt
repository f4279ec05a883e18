/*
 * Maps a CalteFenBean paging source to its state LiveData, so switchMap in CalteFenListViewModel
 * can follow each current source's network state.
 */
package ai.alarm.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import network.state.NetworkState

object AlarmPageListMapper : Function<BasePagingSource<CalteFenBean>,
        LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<CalteFenBean>) = input.state
}
