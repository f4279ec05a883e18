/*
 * Backs a paged list of collections and the list of collection types used to filter it.
 * LivePagedListBuilder loads pages of 20 from sources made by CollectionDataSourceFactory, which
 * is handed the query map. Filters change by editing that map and then invalidating the current
 * source.
 */
package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging2.CollectionDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Collection
import com.dratavia.dolphin.vo.CollectionType
import kotlinx.coroutines.launch
import network.state.NetworkState

class CollectionViewModel(private val repository: DolphinRepository)
    : LoginViewModel() {

    val query: MutableLiveData<HashMap<String, String>> = MutableLiveData(hashMapOf())
    val collections: MutableLiveData<List<CollectionType>> = MutableLiveData()
    val selectedType: MutableLiveData<CollectionType> = MutableLiveData()

    val dataSource: CollectionDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<Collection>>

    init {
        // Collection types load in their own coroutine, independent of the paged list.
        // A failed fetch leaves the type list unset and reports the error to dataResult.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            collections.value = repository.api.listCollectionTypes()
            postEmptySuccess()
        }
        dataSource = CollectionDataSourceFactory(repository, query.value!!, viewModelScope)
        // switchMap re-subscribes each time the factory publishes a new source, so state from an
        // invalidated source stops reaching observers.
        networkState = Transformations.switchMap(dataSource.sourceLiveData) {
            it.state
        }
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        pagedList = LivePagedListBuilder(dataSource, config).build()
    }

    /**
     * Clears the selected type and writes an empty "type" into the map given to the factory, then
     * invalidates so paging restarts from the first page.
     */
    fun resetFilter() {
        selectedType.value = null
        query.value?.put("type", "")
        invalidateDataSource()
    }

    /**
     * Does nothing when the factory has not created a source yet.
     */
    fun invalidateDataSource() = dataSource.currentSource?.invalidate()
}
