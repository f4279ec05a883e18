/*
 * Serves companies as a paged list built from CompanyDataSourceFactory, which is handed the map
 * inside queryParams and viewModelScope. networkState tracks whichever source the factory holds at
 * the moment. refresh invalidates that source, so the list is reloaded from a new one. keyword
 * starts as an empty string.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.CompanyDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CompanyBean
import network.state.NetworkState
import java.util.HashMap

class CompanyViewModel(val repository: DolphinRepository) : ViewModel() {
    val queryParams: MutableLiveData<HashMap<String, String>> = MutableLiveData<HashMap<String, String>>(HashMap())

    val keyword: MutableLiveData<String> = MutableLiveData("")

    val dataSource: CompanyDataSourceFactory = CompanyDataSourceFactory(repository, queryParams.value!!, viewModelScope)

    /**
     * Reads the state LiveData from a source. It is private because only the switchMap below uses
     * it.
     */
    private object CompanyStateMapper : Function<BasePagingSource<CompanyBean>, LiveData<NetworkState>> {
        override fun apply(datasource: BasePagingSource<CompanyBean>): LiveData<NetworkState> = datasource.state
    }

    /**
     * Tracks the state of the source that dataSource.sourceLiveData currently holds.
     */
    val networkState: LiveData<NetworkState> = Transformations.switchMap(dataSource.sourceLiveData, CompanyStateMapper)

    val pagedList: LiveData<PagedList<CompanyBean>> =
        LivePagedListBuilder<Int, CompanyBean>(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    /**
     * Returns null and reloads nothing when no source has been created yet.
     */
    fun refresh() = dataSource.getCurrentSource()?.invalidate()
}
