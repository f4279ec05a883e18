/*
 * Builds a paged list of park activities from a data source factory tied to viewModelScope, and
 * exposes the current source's network state via switchMap with ResultValueMapper.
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
import app.paging2.ParkActivityDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.ParkActivity
import network.state.NetworkState

internal class ParkActivityViewModel(
    val repository: DolphinRepository
) : ViewModel() {

    val queryParams = MutableLiveData(HashMap<String, String>())

    /**
     * Must come before filterResult and pagedActivities, which read it during initialisation; it
     * receives the map held by queryParams at construction time.
     */
    val pagingSource =
        ParkActivityDataSourceFactory(repository, queryParams.value!!, viewModelScope)

    val filterResult: LiveData<NetworkState> =
        Transformations.switchMap(pagingSource.sourceLiveData, ResultValueMapper)

    val pagedActivities: LiveData<PagedList<ParkActivity>> = LivePagedListBuilder(
        pagingSource,
        CommonUtils.buildPagedListConfig(5, false, 20, "")
    ).build()
}
