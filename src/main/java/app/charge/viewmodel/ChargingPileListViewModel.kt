/*
 * Pages through the charging pile list and separately fetches the current order number. The data
 * source factory receives the map held by queryParams when it is built. Assigning a new map to
 * queryParams later does not change what the factory was given. networkState follows whichever
 * BasePagingSource the factory currently exposes, and pagedList is built from the same factory.
 */
package app.charge.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import app.common.util.CommonUtils
import app.paging2.ChargingPileDataSourceFactory
import kotlinx.coroutines.launch
import network.state.NetworkState
import app.paging.BasePagingSource
import app.repository.DolphinRepository

/**
 * 充电桩列表
 */
class ChargingPileListViewModel(val repository: DolphinRepository) : LoginViewModel() {

    /**
     * Starts with an empty map so the value!! read during dataSourceFactory construction is
     * non-null; it must stay declared above that field because properties initialize in textual
     * order.
     */
    val queryParams = MutableLiveData<HashMap<String, String>>(HashMap())
    //订单编号
    val orderNumber = MutableLiveData<String>("")
    //加载中
    val loading = MutableLiveData<Boolean>(false)
    //下拉刷新中
    val refreshing = MutableLiveData<Boolean>(false)
    //是否有数据
    var hasData = MutableLiveData<Boolean>(false)

    val dataSourceFactory =
        ChargingPileDataSourceFactory(repository, queryParams.value!!, viewModelScope)
    /**
     * Each time the factory publishes a new source, switchMap moves networkState onto that
     * source's state and stops following the previous one.
     */
    val networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, PileStateMapper)
    val pagedList: LiveData<PagedList<ChargingPileListBean>> = LivePagedListBuilder(
        dataSourceFactory,
        CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    ).build()


    /**
     * Stateless mapper that just exposes a source's state, used only as the switchMap function.
     */
    object PileStateMapper :
        Function<BasePagingSource<ChargingPileListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<ChargingPileListBean>): LiveData<NetworkState> {
            return input.state
        }
    }

    /**
     * Nothing in this class calls it, so orderNumber stays "" until a caller triggers the load and
     * the request succeeds.
     */
    fun loadOrderNumber() {
        viewModelScope.launch(createFallbackHandler() + scope) {
            val result = repository.api.getChargeCarInfo()
            orderNumber.value = result.orderNumber
        }
    }


}
