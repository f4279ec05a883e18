package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import network.state.NetworkState

/**
 * It holds no state, so one shared instance can serve every switchMap.
 */
internal object ResultValueMapper : Function<BasePagingSource<*, *>, LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<*, *>) = input.state
}
