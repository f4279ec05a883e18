/*
 * Serves as the switchMap function for NewsListViewModel. Given the current news paging source, it
 * returns that source's state LiveData.
 */
package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.vo.News
import network.state.NetworkState

class NewsStateMapper : Function<BasePagingSource<News>, LiveData<NetworkState>> {
    companion object {
        val instance = NewsStateMapper()
    }

    override fun apply(input: BasePagingSource<News>) = input.state
}
