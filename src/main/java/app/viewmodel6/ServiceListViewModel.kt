/*
 * Pages services, filtered by an optional type chosen from a supplied list, and exposes the
 * current source's load state. It can also reload the list on demand.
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
import app.paging2.ServiceDataSourceFactory
import app.repository.DolphinRepository

import com.dratavia.dolphin.vo.Service
import com.dratavia.dolphin.vo.ServiceType

import network.state.NetworkState

class ServiceListViewModel(private val repository: DolphinRepository, val typeIndex: Int?, private val types: List<ServiceType>?) : ViewModel() {

    val query = MutableLiveData<HashMap<String, String>>(HashMap()).apply {
        if (typeIndex != null) {
            // Example: typeIndex 1 with types [A, B] stores B's id. A null types list or a null id
            // makes the !! throw, and an index outside the list also throws.
            value?.put("type", types?.get(typeIndex)?.id!!)
        }
    }
    val typeList = MutableLiveData<List<ServiceType>>().apply {
        value = types
    }
    var firstLoad = true

    val keyword = MutableLiveData<String>()

    /**
     * This must come after query, whose map it receives, and before status and pagedServices,
     * which read it.
     */
    val dataSource: ServiceDataSourceFactory = ServiceDataSourceFactory(repository, query.value!!, viewModelScope)

    val status: LiveData<NetworkState> = Transformations.switchMap(dataSource.sourceLiveData) {
        it.state
    }

    val pagedServices: LiveData<PagedList<Service>> =
            LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")
            ).build()

    /**
     * Invalidating the current source makes LivePagedListBuilder ask the factory for a new one,
     * which also re-points status; if there is no current source, this does nothing and returns
     * null.
     */
    fun refresh() = dataSource.getCurrentSource()?.invalidate()
}
