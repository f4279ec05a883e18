/*
 * Builds a paged list of visitors from a query map and exposes the load state of the current data
 * source. The paged-list builder pulls sources from the factory, and the switchMap follows the
 * factory's source stream so networkState moves to each new source.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.VisitorDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Visitor
import network.state.NetworkState

class VisitorViewModel(val repository: DolphinRepository, map: HashMap<String,String>) :
    LoginViewModel() {
    val queryLiveData: MutableLiveData<HashMap<String,String>>
    val dataSourceFactory: VisitorDataSourceFactory
    val visitorPagedList: LiveData<PagedList<Visitor>>
    val loadingState = MutableLiveData(false)
    val networkState: LiveData<NetworkState>
    init {
        queryLiveData = MutableLiveData(map)
        // The factory gets the map held at construction, not the LiveData, so later setValue calls
        // on queryLiveData do not reach it.
        dataSourceFactory = VisitorDataSourceFactory(repository, this.queryLiveData.value!!, viewModelScope)
        // Five items per page with no placeholders, so the first load is also five items.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(5).setPageSize(5).build()
        visitorPagedList = LivePagedListBuilder(dataSourceFactory, config).build()
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, PageDataMapper)
    }

    /**
     * Invalidating makes the builder ask the factory for a fresh source; if no source exists yet
     * this is a no-op returning null.
     */
    fun invalidateDataSource() = dataSourceFactory.currentSource?.invalidate()

    object PageDataMapper:
        Function<BasePagingSource<Visitor>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<Visitor>): LiveData<NetworkState> {
            return input.state
        }
    }
}
