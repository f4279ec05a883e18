/*
 * Exposes a paged list of patrol points and the network state of the paging source behind it. The
 * data source factory gets the API from the container, the query map object held by query, and
 * viewModelScope.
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

class PatrolPointListViewModel(private val repository: AppContainer) : ViewModel() {

    val apiService = repository.getApi()

    val approveState = MutableLiveData("")

    val query = MutableLiveData(HashMap<String, String>())

    /**
     * query.value!! hands the factory the map object itself, so later entries put into that map
     * are seen by the factory rather than a copy.
     */
    val dataSource = PatrolPointBeanDataSourceFactory(apiService,query.value!!, viewModelScope)

    /**
     * Re-subscribes to each new source's state whenever the factory publishes another source.
     */
    val pageState = Transformations.switchMap(dataSource.sourceLiveData, ListExtractor)

    val pagedList: LiveData<PagedList<PatrolPointBean>> = LivePagedListBuilder(
        dataSource,
        CommonUtils.buildPagedListConfig(5, false, 5, "")
    ).build()

    object ListExtractor : androidx.arch.core.util.Function<BasePagingSource<PatrolPointBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PatrolPointBean>): LiveData<NetworkState> {
            return input.state
        }
    }
}
