/*
 * Holds the state for one device's inspection report screen: it fetches that device's home info
 * once at creation and exposes a paged list of reports with its loading state. Property
 * initializers run in declaration order, so the query map already holds its filter and type
 * defaults when the data source factory is built from that same map object. pageState follows
 * whichever paging source the factory currently publishes and re-emits that source's network
 * state.
 */
package inspection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.DeviceReportDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import com.dratavia.dolphin.vo.DeviceBean
import kotlinx.coroutines.launch
import network.state.NetworkState

/**
 * @Description: 巡视报告
 */
class InspectionReportViewModel(val repository: DolphinRepository, val inspectionDeviceId: String) : LoginViewModel() {

    /**
     * 巡视报告列表的查询条件
     */
    val query = MutableLiveData<HashMap<String, String>>(HashMap()).also {
        // The filter is stored as a JSON text value beside a plain type value; both live in the
        // map object that the factory receives below.
        it.value!!["filter"] = "{\"status\":[\"3\",\"5\",\"6\"]}"
        it.value!!["type"] = "1"
    }
    val device = MutableLiveData<DeviceBean>()

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            device.value = repository.api.getDeviceHomeInfo(inspectionDeviceId)
        }
    }

    private val dataSource =
        DeviceReportDataSourceFactory(
            repository,
            query.value!!,
            viewModelScope,
            inspectionDeviceId
        )
    /**
     * switchMap drops the previous source's state and subscribes to the new one each time
     * sourceLiveData emits another source.
     */
    val pageState = Transformations.switchMap(dataSource.sourceLiveData, ListExtractor)

    val reportList: LiveData<PagedList<DeviceReportBean>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(5, false, 20, "")
    ).build()

    object ListExtractor : androidx.arch.core.util.Function<BasePagingSource<DeviceReportBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<DeviceReportBean>): LiveData<NetworkState> {
            return input.state
        }
    }

}
