/*
 * Backs visitor record search: the map passed in becomes hashMapQuery and is shared with the
 * paging data source factory. searchByKeyword writes keyWord into that map and invalidates the
 * current source, so pagedList reloads with the new term. Saved visitor search records are loaded
 * into searchRecords at creation, and the loader classes refresh them after saving or clearing
 * records.
 */
package app.visitor.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.dao.TaskType
import app.paging.BasePagingSource
import app.paging2.VisitorRecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import com.dratavia.dolphin.vo.SearchRecord
import kotlinx.coroutines.launch
import network.state.NetworkState

class VisitorSearchViewModel(
    val repository: DolphinRepository,
    query: HashMap<String, String>
) : LoginViewModel() {

    val hashMapQuery = MutableLiveData(query)
    val loading = MutableLiveData(false)
    val searchRecords = MutableLiveData<List<SearchRecord>>(emptyList())
    val refreshing = MutableLiveData(false)

    val keyWord = MutableLiveData("")
    val dataSourceFactory =
        VisitorRecordDataSourceFactory(repository, hashMapQuery.value!!, viewModelScope)
    private val listConfig =
        CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    val pagedList = LivePagedListBuilder(dataSourceFactory, listConfig).build()
    val networkState = Transformations.switchMap(
        dataSourceFactory.sourceLiveData,
        SearchPagedListMapper
    )

    object SearchPagedListMapper :
        Function<BasePagingSource<VisitorRecordBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<VisitorRecordBean>?): LiveData<NetworkState> {
            return input!!.state
        }
    }


    init {
        // Loads asynchronously, so searchRecords stays an empty list until the repository returns.
        viewModelScope.launch {
            searchRecords.value = repository.loadSearchRecordsByType(TaskType.VISITOR)
        }
    }

    fun invalidateDataSource() = dataSourceFactory.currentSource?.invalidate()

    fun searchByKeyword() {
        hashMapQuery.value?.let {
            // With a null keyWord, the previous "keyWord" entry stays in the map, yet the source
            // is still invalidated and reloads with it.
            if (keyWord.value != null) {
                it["keyWord"] = keyWord.value!!
            }
        }
        invalidateDataSource()
    }
}
