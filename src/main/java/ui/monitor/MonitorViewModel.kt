/*
 * Exposes a paged list of monitor items and the load state of whichever paging source is current.
 * The data source factory receives the HashMap object held by queryMap at construction, not the
 * LiveData. Replacing queryMap's value therefore does not reach it. Calling refresh invalidates
 * the current source, so the paged list asks the factory for a new one, and pageState moves to
 * that source.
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
import app.di.AppContainer
import network.state.NetworkState
import app.paging.BasePagingSource
import app.common.util.CommonUtils

class MonitorViewModel(val appContainer: AppContainer) : LoginViewModel() {

    /**
     * Must stay declared above dataFactory. Property initializers run in order, and the value!!
     * there needs this initial HashMap.
     */
    final val queryMap: MutableLiveData<HashMap<String, String>> = MutableLiveData(HashMap())

    private val dataFactory: MonitorDataSourceFactory = MonitorDataSourceFactory(
        appContainer.getRepository(),
        queryMap.value!!,
        viewModelScope
    )
    /**
     * 搜索关键字
     */
    final val keyword: MutableLiveData<String> = MutableLiveData("")

    /**
     * SearchLambda writes the fetched device stream URL here.
     */
    final val result = MutableLiveData<String>()

    /**
     * 项目状态观察者
     */
    private object MonitorStateMapper :
        Function<BasePagingSource<MonitorBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<MonitorBean>): LiveData<NetworkState> {
            return input.state
        }

    }

    /**
     * Switches to the state of each source published by sourceLiveData, so observers see the new
     * source's state after refresh.
     */
    val pageState = Transformations.switchMap(
        dataFactory.sourceLiveData,
        MonitorStateMapper
    )
    /**
     * Built over the same factory whose sources pageState tracks.
     */
    val pagedList = LivePagedListBuilder<Int, MonitorBean>(
        dataFactory,
        CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    ).build()

    /**
     * 刷新
     */
    fun refresh() = dataFactory.getCurrentSource()?.invalidate()


}
