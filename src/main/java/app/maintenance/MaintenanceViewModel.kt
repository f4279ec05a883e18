/*
 * Backs a paged list of maintenance records filtered by status and keyword, plus the maintenance
 * follow-up search history. Filters live in a mutable query map given to the paging factory at
 * construction; setStatus and search update that map and then invalidate the current source.
 * resultState follows the network state of the latest source the factory emits.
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
import app.paging2.MaintenanceDataSourceFactory
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.Maintenance
import com.dratavia.dolphin.vo.MaintenanceStatus
import com.dratavia.dolphin.vo.SearchRecord
import network.state.NetworkState

class MaintenanceViewModel(
    val repository: DolphinRepository,
    initialStatus: String?
) : LoginViewModel() {

    val queryParams = MutableLiveData<HashMap<String, String>>(hashMapOf())

    val statuses = listOf(
        MaintenanceStatus.NotStarted,
        MaintenanceStatus.Finished,
        MaintenanceStatus.OverTime
    )

    val keyWord = MutableLiveData<String>()

    val searchRecords = MutableLiveData<List<SearchRecord>>(emptyList())

    /**
     * Defaults to NotStarted's status as a string when no initial status is passed; the private
     * setter routes outside changes through setStatus.
     */
    var status = initialStatus ?: MaintenanceStatus.NotStarted.status.toString()
        private set

    /**
     * Runs after status and before dataSource, so the map holds the status before the factory
     * receives it.
     */
    init {
        queryParams.value?.put("status", status)
        CoroutineUtils.launch(viewModelScope) {
            searchRecords.value =
                repository.loadSearchRecordsByType(TaskType.MAINTENANCE_FOLLOW_UP)
        }
    }

    val dataSource = MaintenanceDataSourceFactory(
        repository,
        queryParams.value!!,
        viewModelScope
    )

    val resultState =
        Transformations.switchMap(dataSource.sourceLiveData, MaintenanceDataMapper)

    val pagedList: LiveData<PagedList<Maintenance>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
    ).build()

    /**
     * Does nothing when the factory has no current source.
     */
    fun invalidateDataSource() = dataSource.getCurrentSource()?.invalidate()

    fun search() {
        // A null keyword keeps any earlier keyword in the map; the source is still invalidated.
        if (keyWord.value != null) {
            queryParams.value?.set("keyWord", keyWord.value!!)
        }
        invalidateDataSource()
    }

    fun setStatus(newStatus: String) {
        status = newStatus
        queryParams.value?.put("status", status)
        invalidateDataSource()
    }

    object MaintenanceDataMapper :
        Function<BasePagingSource<Maintenance>, LiveData<NetworkState>> {
        override fun apply(o: BasePagingSource<Maintenance>): LiveData<NetworkState> {
            return o.state
        }
    }

}
