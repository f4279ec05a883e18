/*
 * Maps a park activity paging source to its state LiveData, so switchMap can follow whichever
 * source is current.
 */
package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.vo.ParkActivity
import network.state.NetworkState

internal object ResultValueMapper : Function<BasePagingSource<ParkActivity>, LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<ParkActivity>) = input.state
}
