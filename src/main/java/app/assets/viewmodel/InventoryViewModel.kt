/*
 * Exposes a paged inventory list whose parameters come from the query map, together with the
 * network state of the current paging source. The repository is taken from the container when the
 * factory is built, and callers reload the list through invalidate.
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
import app.paging2.AssetsInventoryDataSourceFactory
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import network.state.NetworkState
import java.util.HashMap

class InventoryViewModel(private val repository: AppContainer) : LoginViewModel() {

    // Maps the current paging source to its network state
    private object InventoryMapper : Function<BasePagingSource<AssetsInventoryListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<AssetsInventoryListBean>) = input.state
    }

    val query = MutableLiveData(HashMap<String, String>())

    val keyword = MutableLiveData("")

    val dataSource = AssetsInventoryDataSourceFactory(repository.getRepository(), query.value!!, viewModelScope)
    val items = Transformations.switchMap(dataSource.sourceLiveData, InventoryMapper)

    val pagedList = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    /**
     * Does nothing while no paging source exists yet. Otherwise it invalidates the current source,
     * so the paged list is rebuilt from a fresh source that uses the current query map.
     */
    fun invalidate() = dataSource.currentSource?.invalidate()
}
