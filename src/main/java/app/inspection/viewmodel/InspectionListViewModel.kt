/*
 * Drives a paged list of inspections filtered by a mutable query map, along with the type menu and
 * the random-inspection search history. At creation a coroutine fills type, orderType and
 * deviceType either from lastQuery or from the server's first type entry, then builds
 * pagedInspections from the data source factory. The factory is handed the map held by query, and
 * init and search only put keys into that map in place. After changing it, invalidateDataSource
 * makes paging request a fresh source that reads the updated keys.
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
import app.dao.TaskType
import app.paging.BasePagingSource
import app.paging2.InspectionDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.InspectionType
import com.dratavia.dolphin.vo.InspectionTypeItem
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.launch
import network.state.NetworkState

class InspectionListViewModel(val repository: DolphinRepository, lastQuery: HashMap<String, String>?) : LoginViewModel() {

    lateinit var pagedInspections: LiveData<PagedList<Inspection>>

    val isLoading = MutableLiveData<Boolean>()

    val isEmpty = MutableLiveData<Boolean>()

    val inspectionTypes = MutableLiveData<List<InspectionType>>()

    val query = MutableLiveData<HashMap<String, String>>(hashMapOf())


    val keyWord = MutableLiveData<String>()

    val searchRecords = MutableLiveData<List<SearchRecord>>(emptyList())

    val dataSourceFactory = InspectionDataSourceFactory(repository, query.value!!, viewModelScope, 2)
    /**
     * switchMap moves to the state of each new source the factory emits, so networkState keeps
     * tracking after an invalidation.
     */
    val networkState: LiveData<NetworkState?> = Transformations.switchMap(dataSourceFactory.sourceLiveData, InspectionPageMapper)

    init {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            // pagedInspections is only assigned inside this coroutine, so it must not be read
            // before the coroutine reaches one of the two assignments.
            if(lastQuery!=null) {
                // Each of the three keys must be present in lastQuery, otherwise !! throws.
                query.value?.put("type", lastQuery["type"]!!)
                query.value?.put("orderType", lastQuery["orderType"]!!)
                query.value?.put("deviceType", lastQuery["deviceType"]!!)
                pagedInspections = LivePagedListBuilder<Int, Inspection>( //将数据源转化为 PagedList 观察者模式的数据源
                    dataSourceFactory,
                    createPagingConfig()
                ).build() //构建 LiveData PagedList
            }else {
                // With no saved query, the first type group and its first item supply the
                // defaults; an empty list or group throws, and inspectionTypes is only filled on
                // this path.
                val list = repository.api.listInspectionTypes()
                val firstItem = list[0].content[0] as InspectionTypeItem
                query.value?.put("type", list[0].type)
                query.value?.put("orderType", firstItem.orderType)
                query.value?.put("deviceType", firstItem.deviceType)
                pagedInspections = LivePagedListBuilder<Int, Inspection>(dataSourceFactory, createPagingConfig()).build()
                inspectionTypes.value = list
            }
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.RANDOM_INSPECTION)
            postEmptySuccess()
        }

    }

    fun invalidateDataSource() = dataSourceFactory.currentSource?.invalidate()

    private fun createPagingConfig() = PagedList.Config.Builder().
    setInitialLoadSizeHint(5).
    setEnablePlaceholders(false).
    setPageSize(20).build()


    fun search() {
        // A null keyWord leaves any earlier keyword in the map; either way the current source is
        // invalidated so the next one loads with the map as it is now.
        query.value?.let { q->
            keyWord.value?.let { key->
                q["keyWord"] = key
            }
        }
        invalidateDataSource()
    }

    object InspectionPageMapper : Function<BasePagingSource<Inspection>, LiveData<NetworkState?>?> {
        override fun apply(input: BasePagingSource<Inspection>): LiveData<NetworkState?>? = input.state
    }

}
