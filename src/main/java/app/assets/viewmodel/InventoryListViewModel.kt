/*
 * Builds a paged inventory list whose query is fixed from the filter at construction. The filter
 * fields are copied into queryParams, that map is handed to InventoryDataSourceFactory, and
 * LivePagedListBuilder turns the factory into pagedList. networkState follows whichever paging
 * source is current, and invalidateList asks the current source to reload.
 */
package app.assets.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.InventoryDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import network.state.NetworkState

class InventoryListViewModel(
        val repository: DolphinRepository,
        val dataSourceKey: String,
        val filter: AssetsFilterBean
) : LoginViewModel() {

    //查询盘点明细列表时。查询参数
    val queryParams = MutableLiveData<HashMap<String, String>>(hashMapOf())

    val keyword = MutableLiveData("")

    val dataSource: InventoryDataSourceFactory

    val networkState: LiveData<NetworkState>

    val pagedList: LiveData<PagedList<InventoryListBean>>

    init {
        // All six filter fields must be non-null; any null one throws here, and the view model is
        // never built.
        queryParams.value!!["building"] = filter.building!!
        queryParams.value!!["floor"] = filter.floor!!
        queryParams.value!!["room"] = filter.room!!
        queryParams.value!!["assetType"] = filter.assetType!!
        queryParams.value!!["responsibleName"] = filter.responsibleName!!
        queryParams.value!!["departmentName"] = filter.departmentName!!

        dataSource = InventoryDataSourceFactory(repository, queryParams.value!!,
                viewModelScope, dataSourceKey)
        // switchMap drops the old source's state and follows the new one each time sourceLiveData
        // emits a source.
        networkState = Transformations.switchMap(dataSource.sourceLiveData, StateMapper())
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(5)
                .setPageSize(20)
                .build()
        pagedList = LivePagedListBuilder(dataSource, config).build()
    }

    class StateMapper : Function<BasePagingSource<InventoryListBean>, LiveData<NetworkState>> {
        override fun apply(source: BasePagingSource<InventoryListBean>): LiveData<NetworkState> {
            return source.state
        }
    }

    /**
     * When no source exists yet, this does nothing and returns null.
     */
    fun invalidateList(): Unit? = dataSource.getCurrentSource()?.invalidate()
}
