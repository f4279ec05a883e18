/*
 * Loads a device's inspection work report and its filter menus, and pages that device's report
 * entries through a data source factory that is given the query map. The report and menus arrive
 * in a coroutine, while the paging pipeline is built synchronously in init with type fixed to "2".
 * applyFilters writes the sort and the enabled filter choices into the same map and invalidates
 * the current source so a fresh one is created.
 */
package app.inspection.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.DeviceReportDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean
import com.dratavia.dolphin.ui.inspectionmanage.model.ReportInfoBean
import com.dratavia.dolphin.vo.ChildMenu
import com.dratavia.dolphin.vo.FilterMenu
import kotlinx.coroutines.launch
import network.state.NetworkState

class ReportViewModel(val repository: DolphinRepository,val deviceId: String) : LoginViewModel() {
    val report = MutableLiveData<ReportInfoBean>()
    val query = MutableLiveData<HashMap<String, String>>(hashMapOf())
    val sortType = MutableLiveData<Int>(0)
    val filterMenus = MutableLiveData<List<FilterMenu>>(mutableListOf())
    val dataSourceFactory: DeviceReportDataSourceFactory
    val dataSourceState: LiveData<NetworkState?>
    val pagedReports: LiveData<PagedList<DeviceReportBean>>
    val isLoading = MutableLiveData(false)

    init {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            // The menus are fetched before the report but only published after it, so filterMenus
            // stays empty until both calls succeed.
            val menus = repository.api.getInspectionFilterMenus("inspection")
            report.value = repository.api.getInspectionWorkReport(deviceId)
            filterMenus.value = menus.toMutableList()
            postEmptySuccess()
        }
        query.value!!["type"] = "2"
        dataSourceFactory = DeviceReportDataSourceFactory(repository, query.value!!, viewModelScope, deviceId)
        dataSourceState = Transformations.switchMap(dataSourceFactory.sourceLiveData, ReportDataMapper)
        val config = PagedList.Config.Builder()
            .setInitialLoadSizeHint(5)
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        pagedReports = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    object ReportDataMapper : Function<BasePagingSource<DeviceReportBean>, LiveData<NetworkState?>?> {
        override fun apply(input: BasePagingSource<DeviceReportBean>): LiveData<NetworkState?>? = input.state
    }

    fun applyFilters() {
        // sortType is stored as text, for example 0 becomes "0".
        query.value?.put("sort", "${sortType.value}")
        query.value?.run {
            val filterParams = JsonObject()
            // Example: a category "level" with children a (on) and b (off) gives {"level":["a"]},
            // and a category with nothing switched on is left out.
            filterMenus.value?.forEach {
                val array = JsonArray()
                // A menu with null types makes !! throw.
                it.types!!.forEach { t: ChildMenu ->
                    if (t.status) {
                        array.add(t.type)
                    }
                }
                if (array.size()>0) {
                    filterParams.add(it.category, array)
                }
            }
            put("filter", filterParams.toString())
        }
        // Invalidation makes paging ask the factory for a new source.
        dataSourceFactory.currentSource?.invalidate()
    }
}
