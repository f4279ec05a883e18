/*
 * Stores the Boolean returned by hasAllAssets in createFlag once, at creation. It also exposes a
 * paged inventory list built from the query map and the network state of the current paging
 * source.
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
import app.paging.BasePagingSource
import app.paging2.AssetsInventoryDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean
import kotlinx.coroutines.launch
import network.state.NetworkState
import java.util.HashMap

class InventoryRefreshViewModel(private val repository: DolphinRepository) : LoginViewModel() {

    // Maps the current paging source to its network state
    private object InventoryRefreshMapper : Function<BasePagingSource<AssetsInventoryListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<AssetsInventoryListBean>) = input.state
    }

    val createFlag = MutableLiveData<Boolean>(false)

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // createFlag stays false until hasAllAssets returns. If the call throws, postEmptySuccess
            // below is not reached and the handler from createExceptionHandler receives the error.
            createFlag.value = repository.api.hasAllAssets()
            postEmptySuccess()
        }
    }

    val query = MutableLiveData(HashMap<String, String>())

    /**
     * Declared after query because it reads query.value during construction, so the factory
     * receives that same HashMap instance.
     */
    val dataSource = AssetsInventoryDataSourceFactory(repository, query.value!!, viewModelScope)
    /**
     * Whenever sourceLiveData emits a new paging source, items switches to that source's state
     * LiveData.
     */
    val items = Transformations.switchMap(dataSource.sourceLiveData, InventoryRefreshMapper)

    val pagedList = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()
}
