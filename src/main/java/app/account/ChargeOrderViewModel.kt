/*
 * Serves charge orders as a paged list built from ChargeOrderDataSourceFactory, which gets the map
 * held by queryParams and the view model's own scope. networkState follows the state of whichever
 * source the factory currently publishes. refresh invalidates that source, so paging starts over
 * with a new one.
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
import app.paging2.ChargeOrderDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean
import network.state.NetworkState
import java.util.HashMap

class ChargeOrderViewModel(repository: DolphinRepository) : ViewModel() {
    val queryParams: MutableLiveData<HashMap<String, String>> = MutableLiveData<HashMap<String, String>>(HashMap())

    val dataSource: ChargeOrderDataSourceFactory = ChargeOrderDataSourceFactory(repository, queryParams.value!!, viewModelScope)

    /**
     * Unwraps a paging source into its state LiveData. switchMap calls it for each new source and
     * stops following the previous source's state.
     */
    object ListStateMapper : Function<BasePagingSource<ChargeOrderListBean>, LiveData<NetworkState>> {
        override fun apply(datasource: BasePagingSource<ChargeOrderListBean>): LiveData<NetworkState> = datasource.state
    }

    /**
     * Follows the state of whichever source dataSource.sourceLiveData currently holds.
     */
    val networkState: LiveData<NetworkState> = Transformations.switchMap(dataSource.sourceLiveData, ListStateMapper)

    val pagedList: LiveData<PagedList<ChargeOrderListBean>> =
        LivePagedListBuilder<Int, ChargeOrderListBean>(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    /**
     * Does nothing while the factory has no current source yet.
     */
    fun refresh() = dataSource.getCurrentSource()?.invalidate()
}
