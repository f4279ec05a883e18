/*
 * Mirrors NewsListViewModel for people. The factory is built from searchKey instead of a page
 * size. totalCount is added beside the state, and both follow the factory's latest source through
 * switchMap.
 */
package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging2.PersonDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Person
import network.state.NetworkState

class PersonListViewModel(
    val repository: DolphinRepository,
    val searchKey: String
) : ViewModel() {
    val queryLiveData = MutableLiveData<HashMap<String, String>>(hashMapOf())

    /**
     * The query map and searchKey are fixed when the factory is built. A different search needs a
     * new view model.
     */
    val dataSourceFactory = PersonDataSourceFactory(repository, queryLiveData.value!!, viewModelScope, searchKey)

    val stateLiveData: LiveData<NetworkState> = Transformations.switchMap(dataSourceFactory.sourceLiveData, PersonStateMapper.instance)

    val pagedPersons: LiveData<PagedList<Person>> = LivePagedListBuilder(
        dataSourceFactory, CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
    ).build()

    /**
     * This count resets to whatever the new source reports each time the factory emits a source.
     */
    val totalCount: LiveData<Long> = Transformations.switchMap(dataSourceFactory.sourceLiveData, PersonCountMapper.instance)
}
