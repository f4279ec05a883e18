/*
 * Mirrors MonitorViewModel's paging setup over the repository directly. It has a monitor data
 * source factory bound to the initial queryMap HashMap, a paged list built from that factory, and
 * pageState tracking each new source's load state. SearchCountLambda writes a stream URL into
 * keyword.
 */
package ui.monitor

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean
import app.paging2.MonitorDataSourceFactory
import network.state.NetworkState
import app.paging.BasePagingSource
import app.repository.DolphinRepository
import app.common.util.CommonUtils

class SearchViewModel(val repository: DolphinRepository) : LoginViewModel() {

    /**
     * Declared before dataFactory so its initial HashMap exists when value!! runs.
     */
    final val queryMap: MutableLiveData<HashMap<String, String>> = MutableLiveData(HashMap())
    val dataFactory: MonitorDataSourceFactory = MonitorDataSourceFactory(
        repository,
        queryMap.value!!,
        viewModelScope
    )
    /**
     * Starts with a null value, unlike MonitorViewModel's empty-string default.
     */
    final val keyword = MutableLiveData<String>()

    /**
     * 项目状态观察者
     */
    private object SearchStateMapper :
        Function<BasePagingSource<MonitorBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<MonitorBean>): LiveData<NetworkState> {
            return input.state
        }

    }

    /**
     * Follows the newest source's state after each invalidation.
     */
    val pageState = Transformations.switchMap(dataFactory.sourceLiveData, SearchStateMapper)

    val pagedList = LivePagedListBuilder<Int, MonitorBean>(
        dataFactory,
        CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
    ).build()


}
