/*
 * Exposes meeting orders as a paged LiveData list plus the network state of the current paging
 * source; dataSource must stay declared before pagingState and pagedList, which read it during
 * initialization.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.MeetingOrderDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean
import network.state.NetworkState

class MeetingOrderListViewModel(private val repository: DolphinRepository) : ViewModel() {

    val query = MutableLiveData<HashMap<String,String>>(HashMap())

    /**
     * Gets the map query holds now; assigning a new map to query later does not reach the factory.
     */
    val dataSource = MeetingOrderDataSourceFactory(
        repository,
        query.value!!,
        viewModelScope
    )

    /**
     * switchMap moves to each new source's state as sourceLiveData emits it.
     */
    val pagingState: LiveData<NetworkState> = Transformations.switchMap(
        dataSource.sourceLiveData, ExtractUserMapper
    )

    /**
     * First load requests 20 items, later loads 5 each; without placeholders the list grows only
     * as pages arrive.
     */
    val pagedList: LiveData<PagedList<MeetingOrderListBean>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(
            pageSize = 5,
            enablePlaceholders = false,
            initialLoadSizeHint = 20,
            flag = ""
        )
    ).build()

    private object ExtractUserMapper : Function<BasePagingSource<MeetingOrderListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<MeetingOrderListBean>): LiveData<NetworkState> {
            return input.state
        }
    }
}
