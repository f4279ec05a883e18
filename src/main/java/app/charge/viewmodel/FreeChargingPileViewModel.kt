/*
 * Pages through charging piles filtered by a freeStatus query entry and lets callers restart
 * paging. The constructor flag is written into queryParams before the data source factory is
 * created from that map. networkState and pagedList are both derived from that factory.
 * invalidateDataSource drops the current source so the paged list reloads from a new one.
 */
package app.charge.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import app.common.util.CommonUtils
import app.paging2.ChargingPileDataSourceFactory
import network.state.NetworkState
import app.paging.BasePagingSource
import app.repository.DolphinRepository

/**
 * 按freeStatus筛选的充电桩列表
 */
class FreeChargingPileViewModel(val repository: DolphinRepository, freeStatus: Boolean) :
    ViewModel() {

    val queryParams =
        MutableLiveData<HashMap<String, String>>(HashMap())

    val keyword = MutableLiveData<String>("")


    /**
     * This block sits between queryParams and dataSourceFactory because initializers run in
     * textual order; for example, true writes freeStatus = "1" into the map before the factory
     * receives it.
     */
    init {
        if (freeStatus)
            queryParams.value!!["freeStatus"] = "1"
        else
            queryParams.value!!["freeStatus"] = "0"

    }


    val dataSourceFactory =
        ChargingPileDataSourceFactory(repository, queryParams.value!!, viewModelScope)
    val networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, FilteredStateMapper)
    val pagedList: LiveData<PagedList<ChargingPileListBean>> = LivePagedListBuilder(
        dataSourceFactory,
        CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    ).build()


    /**
     * Returns the given source's state unchanged, letting networkState track the current source.
     */
    object FilteredStateMapper : Function<BasePagingSource<ChargingPileListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<ChargingPileListBean>): LiveData<NetworkState> {
            return input.state
        }
    }


    /**
     * Returns null when the factory has no current source yet, otherwise Unit after invalidating
     * it.
     */
    fun invalidateDataSource(): Unit? =
        dataSourceFactory.getCurrentSource()?.invalidate()


}
