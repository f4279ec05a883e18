/*
 * Loads the filter menus once at creation and lets the UI toggle the status of each menu type. It
 * turns the selected types into a JSON string and stores it under the "filter" key of the query
 * map. That map instance is the one handed to the managed-assets paging factory, and applyFilter
 * invalidates the current paging source so the list can reload.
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
import app.paging2.AssetsManageDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean
import com.dratavia.dolphin.vo.FilterMenu
import kotlinx.coroutines.launch
import network.state.NetworkState
import java.util.HashMap

class FilterViewModel(
    private val repository: DolphinRepository
) : LoginViewModel() {

    // Maps the current paging source to its network state
    private object FilterMapper : Function<BasePagingSource<AssetsManageListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<AssetsManageListBean>) = input.state
    }


    /**
     * Starts as an empty list, so buildFilterJson yields an empty JSON object until the menus
     * arrive.
     */
    val filterMenus = MutableLiveData<List<FilterMenu>>(arrayListOf())

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val call = repository.api.getAssetFilterMenus(null)
            filterMenus.value = call.toMutableList()
            postEmptySuccess()
        }
    }

    val query = MutableLiveData(
        HashMap<String, String>()
    )

    /**
     * Must stay below query, because it reads query.value while being constructed and Kotlin runs
     * property initializers in declaration order.
     */
    val dataSource = AssetsManageDataSourceFactory(repository, query.value!!, viewModelScope)
    val items = Transformations.switchMap(dataSource.sourceLiveData, FilterMapper)

    val pagedList = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    fun buildFilterJson(): String {
        val filterJson = JsonObject()
        filterMenus.value?.let { filters ->

            filters.forEach { filter ->
                val filterArray = JsonArray()
                // Throws if a menu's types is null, and keeps only the types whose status is true.
                filter.types!!.filter { it.status }
                    .forEach { t ->
                        filterArray.add(t.type)
                    }

                // A category with no selected types is left out. Menus "a" (x on, y off) and "b"
                // (all off) give {"a":["x"]}.
                if (filterArray.size() > 0) {
                    filterJson.add(filter.category, filterArray)
                }
            }
        }
        return filterJson.toString()
    }

    fun applyFilter() {
        val query = query.value
        if (buildFilterJson().isEmpty()) {
            query?.remove("filter")
        } else {
            query?.put("filter", buildFilterJson())
        }
        dataSource.currentSource?.invalidate()
    }
}
