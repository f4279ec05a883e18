/*
 * Backs a patrol point search screen with a paged list built from a factory that shares the query
 * map object. Callers change the map and then call invalidatePages, which invalidates the current
 * paging source so the paged list asks the factory for a fresh one; pageState tracks the state of
 * whichever source is current.
 */
package patrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.di.AppContainer
import app.paging.BasePagingSource
import app.paging2.PatrolPointBeanDataSourceFactory
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import network.state.NetworkState

class PatrolPointSearchViewModel(private val repository: AppContainer) : ViewModel() {

    val apiService = repository.getApi()
    val query = MutableLiveData(HashMap<String, String>())
    val keyword = MutableLiveData("")

    val dataSource = PatrolPointBeanDataSourceFactory(apiService,query.value!!, viewModelScope)

    val pageState = Transformations.switchMap(dataSource.sourceLiveData, SearchListExtractor)

    val pagedList: LiveData<PagedList<PatrolPointBean>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(5, false, 5, "")
    ).build()

    object SearchListExtractor : androidx.arch.core.util.Function<BasePagingSource<PatrolPointBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PatrolPointBean>): LiveData<NetworkState> {
            return input.state
        }
    }

    /**
     * Does nothing and returns null if the factory has no current source yet.
     */
    fun invalidatePages() = dataSource.getCurrentSource()?.invalidate()
}
