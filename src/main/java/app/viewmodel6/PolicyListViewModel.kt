/*
 * Exposes a paged policy list, filtered by an optional type, together with the load state and
 * total count of whichever data source is current. Property initializers run in declaration order,
 * so query and then dataSource must exist before the LiveData fields that read them.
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
import app.paging2.PolicyDataSourceFactory
import app.repository.DolphinRepository

import com.dratavia.dolphin.vo.DetailType
import com.dratavia.dolphin.vo.Policy

import network.state.NetworkState

class PolicyListViewModel(private val repository: DolphinRepository, val type: DetailType?) : ViewModel() {
    /**
     * The map starts empty, and a non-null type adds its id under "type"; the !! throws if that id
     * is null.
     */
    val query = MutableLiveData<HashMap<String, String>>(HashMap()).apply {
        if (type != null) {
            value?.run {
                this["type"] = type.id!!
            }
        }
    }

    val dataSource: PolicyDataSourceFactory = PolicyDataSourceFactory(repository, query.value!!, viewModelScope)

    /**
     * switchMap subscribes again to each new source's state whenever the factory replaces the
     * source, and count below does the same for the total.
     */
    val status: LiveData<NetworkState> = Transformations.switchMap(dataSource.sourceLiveData) {
        it.state
    }

    val count: LiveData<Long> = Transformations.switchMap(dataSource.sourceLiveData) {
        it.total
    }

    val pagedPolicies: LiveData<PagedList<Policy>> =
            LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")
            ).build()
}
