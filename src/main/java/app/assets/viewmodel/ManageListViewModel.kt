/*
 * Builds a paged list of managed assets, optionally pre-filtered by the filter string passed in at
 * construction, and exposes the network state of the current paging source. The init block runs
 * before dataSource is initialized, so the filter is already in the map the factory receives.
 */
package app.assets.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.di.AppContainer
import app.paging.BasePagingSource
import app.paging2.AssetsManageDataSourceFactory
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import network.state.NetworkState
import java.util.HashMap

class ManageListViewModel(private val repository: AppContainer, private val filter: String?) : LoginViewModel() {

    // Maps the current paging source to its network state
    private object ManageListMapper : Function<BasePagingSource<AssetsManageListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<AssetsManageListBean>) = input.state
    }

    val query = MutableLiveData(
        HashMap<String, String>()
    )

    val keyword = MutableLiveData("")

    init {
        // A null, empty or whitespace-only filter, such as "  ", adds no "filter" key and leaves
        // the map empty.
        if (filter.isNullOrBlank().not()) {
            query.value?.put("filter", filter!!)
        }
    }

    val dataSource = AssetsManageDataSourceFactory(repository.getRepository(), query.value!!, viewModelScope)
    val items = Transformations.switchMap(dataSource.sourceLiveData, ManageListMapper)

    val pagedList = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    fun invalidate() = dataSource.currentSource?.invalidate()
}
