/*
 * Holds a car search screen's state: saved search history, the typed keyword and a paged list of
 * matching car records. search writes the keyword into the query map and invalidates the current
 * paging source so a new one loads, and searchResults tracks the network state of whichever source
 * is current.
 */
package app.parking

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import com.dratavia.dolphin.vo.CarRecord
import com.dratavia.dolphin.vo.SearchRecord
import app.dao.TaskType
import app.paging.BasePagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.state.NetworkState
import app.paging2.CarRecordDataSourceFactory
import app.repository.DolphinRepository
import app.common.util.CommonUtils

class CarSearchViewModel(val repository: DolphinRepository) : LoginViewModel() {
    var keyWord: String? = null
    var lastKeyWord: String? = null
    val queryMap = MutableLiveData(hashMapOf<String, String>())

    val keyWordLiveData = MutableLiveData<String>()
    val recordsLiveData = MutableLiveData<List<SearchRecord>>(emptyList())

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            recordsLiveData.value = withContext(Dispatchers.IO) {
                repository.loadSearchRecordsByType(TaskType.CAR)
            }
        }
    }

    fun loadRecords() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            // keyWordLiveData must hold a value here; the keyword is saved first so the reload
            // that follows includes it.
            repository.saveSearchRecord(keyWordLiveData.value!!, TaskType.CAR)
            recordsLiveData.value = repository.loadSearchRecordsByType(TaskType.CAR)
        }
    }

    /**
     * Declared before searchResults and pagedRecords because properties initialize in textual
     * order and both read this factory; it receives the same map object that queryMap holds.
     */
    val dataSourceFactory: CarRecordDataSourceFactory =
        CarRecordDataSourceFactory(repository, queryMap.value!!, viewModelScope)

    object PagedListMapper : Function<BasePagingSource<CarRecord>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<CarRecord>): LiveData<NetworkState> {
            return input.state
        }
    }

    val searchResults: LiveData<NetworkState> = Transformations.switchMap(
        dataSourceFactory
            .sourceLiveData, CarSearchViewModel.PagedListMapper
    )

    val pagedRecords: LiveData<PagedList<CarRecord>> =
        LivePagedListBuilder(
            dataSourceFactory,
            CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
        )
            .build()

    fun invalidateDataSource(): Unit? {
        // Yields null when no paging source has been created yet, and then nothing is invalidated.
        return dataSourceFactory.currentSource?.invalidate()
    }

    fun search() {

        val queryMap = queryMap.value

        // With a null keyword the map keeps any earlier keyword entry, and the source is still
        // invalidated below.
        if (keyWordLiveData.value != null && queryMap != null) {
            queryMap["keyWord"] = keyWordLiveData.value!!
        }

        invalidateDataSource()
    }

}
