/*
 * Exposes a paged list of RenviFen filtered by type, using the same factory, config and state
 * wiring as the detail screen. For type "1" it also requests a first page of 20 entries through
 * the API and stores it in listResult. In init, the type is stored in queryParams before the
 * factory is built from that map.
 */
package app.renvifen.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenList
import app.common.util.CommonUtils
import app.paging2.RenviFenDataSourceFactory2
import kotlinx.coroutines.launch
import network.state.NetworkState
import app.paging.BasePagingSource
import app.repository.DolphinRepository

class RenviFenListViewModel(private val repository: DolphinRepository, val type: String) : LoginViewModel() {


    val queryParams: MutableLiveData<HashMap<String, String>> = MutableLiveData(HashMap())

    val listResult: MutableLiveData<RenviFenList> = MutableLiveData()

    val dataSourceFactory: RenviFenDataSourceFactory2


    val pagedList: LiveData<PagedList<RenviFen>>


    val headerInfo: LiveData<NetworkState>


    init {
        // Put before the factory is created, so the factory's map already carries the type filter.
        queryParams.value!!.set("type", type)
        // Only type "1" loads the extra list. loadList touches neither dataSourceFactory nor
        // pagedList, so calling it before they are assigned is fine.
        if (type == "1") {
            loadList()
        }

        dataSourceFactory = RenviFenDataSourceFactory2(repository, queryParams.value!!, viewModelScope)
        val settings = CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
        pagedList = LivePagedListBuilder(dataSourceFactory, settings).build()
        // Like the detail view model, headerInfo switches to each new source's state as the
        // factory emits it.
        headerInfo = Transformations.switchMap(dataSourceFactory.sourceLiveData, WaterListValueMapper)
    }


    object WaterListValueMapper : Function<BasePagingSource<RenviFen>, LiveData<NetworkState>> {
        override fun apply(it: BasePagingSource<RenviFen>): LiveData<NetworkState> {
            return it.state
        }
    }

    /** Loads the first page of type "1" entries into [listResult]. */
    fun loadList() {

        // The context combines the handler from createExceptionHandler with scope, so failures in
        // the request go to that handler.
        viewModelScope.launch(createExceptionHandler() + scope) {
            // A separate map, not queryParams, so this request always asks for type "1", size 20
            // and page 1, whatever the paged list uses.
            val map = HashMap<String, String>()
            map["type"] = "1"
            map["size"] = 20.toString()
            map["current"] = 1.toString()
            // listResult changes only when the request returns. It stays unset until then and also
            // if the request fails.
            listResult.value = repository.api.listRenviFenPower(map)
        }
    }
}
