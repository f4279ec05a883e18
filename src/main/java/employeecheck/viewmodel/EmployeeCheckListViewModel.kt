/*
 * Builds a paged list of employee check entries from EmployeeCheckDataSourceFactory, using the
 * query map passed in at construction. pageState follows the network state of whichever paging
 * source the factory currently exposes through sourceLiveData. It switches to a new source after
 * invalidateDataSource.
 */
package employeecheck.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.di.AppContainer
import app.paging.BasePagingSource
import app.paging2.EmployeeCheckDataSourceFactory
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean
import com.dratavia.dolphin.vo.Resource
import network.state.NetworkState

class EmployeeCheckListViewModel(component: AppContainer, query: HashMap<String, String>) :
    ViewModel() {
    val queryLiveData = MutableLiveData(query)
    val repository = component.getApi()
    private val startUpdateLiveData = MutableLiveData<Resource<Any?>>()
    private val updateStateLiveData = MutableLiveData<Resource<Any?>>(Resource.success(null))
    /**
     * The factory gets the map held at construction, so setting a new map on queryLiveData later
     * does not reach it.
     */
    val dataSource =
        EmployeeCheckDataSourceFactory(repository, queryLiveData.value!!, viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val pagedList =
        LivePagedListBuilder(dataSource, PagedList.Config.Builder().run {
            setPageSize(10)
            // The first load asks for about 5 items, and each later load asks for 10.
            setInitialLoadSizeHint(5)
            setEnablePlaceholders(false)
            build()
        }).build()
    val pageState = Transformations.switchMap(dataSource.sourceLiveData, ListPageFunction)

    /**
     * Does nothing while the factory has no current source; otherwise invalidating makes the paged
     * list load again from a fresh source.
     */
    fun invalidateDataSource() = dataSource.currentSource?.invalidate()

    /**
     * Returns each new source's own state LiveData, so switchMap stops observing the old source's
     * state.
     */
    object ListPageFunction :
        androidx.arch.core.util.Function<BasePagingSource<EmployeeCheckListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<EmployeeCheckListBean>): LiveData<NetworkState> {
            return input.state
        }
    }
}
