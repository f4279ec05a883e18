/*
 * Backs a paged, searchable list of maintenance devices along with the maintenance-manage search
 * history. A mutable query map is handed to the paging factory when it is built; search writes the
 * keyword into that map and invalidates the current source, while resultState follows the network
 * state of whichever source the factory emits most recently. The history list is loaded once at
 * startup and can be replaced by the loaders.
 */
package app.maintenance

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.dao.TaskType
import app.paging.BasePagingSource
import app.paging2.MaintenanceDeviceDataSourceFactory
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.MaintenanceDevice
import com.dratavia.dolphin.vo.SearchRecord
import network.state.NetworkState

class MaintenanceDeviceViewModel(val repository: DolphinRepository) :
    LoginViewModel() {

    /**
     * Declared before dataSource, which dereferences its value with !! when built.
     */
    val queryParams = MutableLiveData<HashMap<String, String>>(hashMapOf())

    val keyWord = MutableLiveData<String>()

    val searchRecords = MutableLiveData<List<SearchRecord>>(emptyList())

    init {
        CoroutineUtils.launch(viewModelScope, coroutineContext = createExceptionHandler() + scope) {
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.MAINTENANCE_MANAGE)
        }
    }

    val dataSource = MaintenanceDeviceDataSourceFactory(
        repository,
        queryParams.value!!,
        viewModelScope
    )

    /**
     * switchMap drops the previous source's state and subscribes to each new source's state after
     * an invalidation.
     */
    val resultState =
        Transformations.switchMap(dataSource.sourceLiveData, MaintenanceDeviceViewModel.DeviceDataMapper)

    val pagedList: LiveData<PagedList<MaintenanceDevice>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
    ).build()

    fun invalidateDataSource() = dataSource.getCurrentSource()?.invalidate()

    fun search() {
        if (keyWord.value != null) {
            queryParams.value?.set("keyWord", keyWord.value!!)
        }
        invalidateDataSource()
    }

    object DeviceDataMapper :
        Function<BasePagingSource<MaintenanceDevice>, LiveData<NetworkState>> {
        override fun apply(o: BasePagingSource<MaintenanceDevice>): LiveData<NetworkState> {
            return o.state
        }
    }

}
