/*
 * Backs a paged alarm list for one status that the user can filter. The constructor puts the
 * status into queryParams, starts loading the filter menus, and builds a data source factory over
 * that same map. pagedList pulls pages through the factory, while pageDataSource mirrors the
 * network state of the current source. updateFilterQuery rewrites the filter entry from the
 * checked menu items and invalidates the current source, so paging starts again with the new
 * query.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging2.CalteFenDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import com.dratavia.dolphin.vo.ChildMenu
import com.dratavia.dolphin.vo.FilterMenu
import kotlinx.coroutines.launch
import network.state.NetworkState

class CalteFenListViewModel constructor(
    val repository: DolphinRepository,
    status: String
) : LoginViewModel() {
    
    val queryParams = MutableLiveData(HashMap<String, String>())
    val filterMenus = MutableLiveData(mutableListOf<FilterMenu>())

    val dataSourceFactory: CalteFenDataSourceFactory
    val pageDataSource: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<CalteFenBean>>
    
    init {
        queryParams.value?.put("status", status)

        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            filterMenus.value = repository.api.getAlarmFilterMenus().toMutableList()
            postEmptySuccess()
        }

        // The factory receives the map instance held by queryParams, and updateFilterQuery later
        // edits that same instance in place.
        dataSourceFactory = CalteFenDataSourceFactory(
            repository, queryParams.value!!, viewModelScope
        )
        pageDataSource = Transformations.switchMap(dataSourceFactory.sourceLiveData,
            AlarmPageListMapper
        )

        val config = CommonUtils.buildPagedListConfig(
                5, false, 20,
                "PagedList.Config.Builder\u2026Size(20)\n        .build()"
        )
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Builds a JSON object keyed by category, each key holding the types of its checked children,
     * and leaves out categories with nothing checked. For example, a category with two of its
     * types checked becomes one key whose array holds those two types. With nothing checked at
     * all, the result is {}.
     */
    fun buildFilterJson(): String {
        val jobj = JsonObject()
        filterMenus.value?.forEach {
            val array = JsonArray()
            it.types!!.forEach { subMenu: ChildMenu ->
                if (subMenu.status)
                    array.add(subMenu.type)
            }
            if (array.size() > 0)
                jobj.add(it.category, array)
        }
        return jobj.toString()
    }
    fun invalidatePagedList() =
        dataSourceFactory.getCurrentSource()?.invalidate()
    fun updateFilterQuery() {
        val params = queryParams.value
        val filterJson = buildFilterJson()
        if (filterJson.isEmpty())
            params?.remove("filter")
        else
            params?.put("filter", filterJson)

        invalidatePagedList()
    }
}
