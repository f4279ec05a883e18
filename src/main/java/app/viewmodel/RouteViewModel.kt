/*
 * Pages through patrol routes with a sort order and status filters. The factory holds the same map
 * instance as query. applySearch writes "sort" and "filter" into that map and invalidates the
 * current source, so the next load uses them. The filter menus are fetched once, between the
 * loading and success callbacks. networkState follows the current paging source through switchMap.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.RouteDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Route
import com.dratavia.dolphin.vo.Sort
import kotlinx.coroutines.launch
import network.state.NetworkState

class RouteViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {

    /**
     * Holds the id of the chosen entry in sortList.
     */
    val sortType = MutableLiveData(0)
    val query = MutableLiveData(hashMapOf<String, String>())
    /**
     * Three sort options with ids 0, 1 and 2, with id 0 selected at first.
     */
    var sortList = mutableListOf(Sort(0, "综合排序", true), Sort(1, "下单时间", false), Sort(2, "接单时间", false))

    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    val filterMenus = MutableLiveData<List<FilterMenu>>(arrayListOf())
    val empty = MutableLiveData(false)

    val dataSourceFactory: RouteDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<Route>>

    init {
        // Fetched independently of the paging setup below. The list may start loading before any
        // filters are known.
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            filterMenus.value = repository.api.getPatrolFilterMenus("routeStatus").toMutableList()
            postEmptySuccess()
        }
        // Receives the map instance itself, which is why applySearch can edit it in place.
        dataSourceFactory = RouteDataSourceFactory(repository, query.value!!, viewModelScope)
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, RouteMapper.instance)
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config)
            .build()
    }

    private class RouteMapper : Function<BasePagingSource<Route>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<Route>): LiveData<NetworkState> {
            return input.state;
        }

        companion object {
            val instance = RouteMapper()
        }
    }

    /**
     * Collects the selected types of each menu under the menu's category and skips categories with
     * no selection. It returns "{}" when nothing is selected or the menus have not loaded yet.
     * types!! throws if a menu's types are null.
     */
    fun buildFilterJson(): String {
        var filterJson: String
        val json = JsonObject()
        filterMenus.value?.forEach { menu ->
            val array = JsonArray()
            menu.types!!.forEach {
                if (it.status)
                    array.add(it.type)
            }

            if (array.size() > 0)
                json.add(menu.category, array)
        }
        filterJson = json.toString()
        return filterJson
    }

    fun invalidate() = dataSourceFactory.getCurrentSource()?.invalidate()

    /**
     * The sort is written as text, so a sortType of 2 becomes "2", and a null value would become
     * "null". Both entries are set before invalidate() so that the reloaded source sees them.
     */
    fun applySearch() {
        query.value?.let {
            it["sort"] = sortType.value.toString()
        }
        query.value?.let {
            it["filter"] = buildFilterJson()
        }
        invalidate()
    }
}
