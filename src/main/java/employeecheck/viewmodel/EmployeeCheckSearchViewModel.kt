/*
 * Builds a paged list of employee check entries for a search screen, using the query map passed in
 * at construction. It also exposes the state of the current paging source as pageState. It works
 * the same way as the list view model, with the same page size of 10 and initial load hint of 5.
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
import network.state.NetworkState

class EmployeeCheckSearchViewModel(val component: AppContainer, query: HashMap<String, String>) :
    ViewModel() {
    val repository = component.getApi()
    val queryLiveData = MutableLiveData(query)
    val keyword = MutableLiveData<String>("")

    /**
     * Gets the query map held at construction; setting a new map on queryLiveData later does not
     * change the factory's query.
     */
    val dataSource =
        EmployeeCheckDataSourceFactory(repository, queryLiveData.value!!, viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val pagedList =
        LivePagedListBuilder(dataSource, PagedList.Config.Builder().run {
            setPageSize(10)
            setInitialLoadSizeHint(5)
            setEnablePlaceholders(false)
            build()
        }).build()
    /**
     * When a source is replaced, switchMap drops the old source's state and follows the new one.
     */
    val pageState = Transformations.switchMap(dataSource.sourceLiveData, SearchPageFunction)

    /**
     * Does nothing while no source exists yet.
     */
    fun invalidateDataSource() = dataSource.currentSource?.invalidate()

    object SearchPageFunction :
        androidx.arch.core.util.Function<BasePagingSource<EmployeeCheckListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<EmployeeCheckListBean>): LiveData<NetworkState> {
            return input.state
        }
    }
}
