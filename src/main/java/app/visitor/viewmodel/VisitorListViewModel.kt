/*
 * Drives the visitor list screen: it loads the filter menus at creation, turns the checked options
 * into a JSON string under "filter" in the query map, and invalidates the paging source so
 * pagedList reloads with it. networkState tracks the state of whichever source is current, while
 * loading and refreshing are plain flags for the screen.
 */
package app.visitor.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.VisitorDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.vo.ChildMenu
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Visitor
import kotlinx.coroutines.launch
import network.state.NetworkState

class VisitorListViewModel(val repository: DolphinRepository) : LoginViewModel() {

    val query = MutableLiveData<HashMap<String, String>>(HashMap())
    /**
     * The factory receives the map instance held at construction, so applyFilters edits that map
     * in place rather than replacing query.value.
     */
    val dataSourceFactory = VisitorDataSourceFactory(repository, query.value!!, viewModelScope)
    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    private val listConfig = CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    val pagedList = LivePagedListBuilder(dataSourceFactory, listConfig).build()
    val filterMenus = MutableLiveData<MutableList<FilterMenu>>(mutableListOf())

    /**
     * Initializers and init blocks run in declaration order, so filterMenus above already exists
     * when this launches.
     */
    init {
        loadFilterMenus()
    }

    val networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, VisitorPagedListMapper)

    object VisitorPagedListMapper : Function<BasePagingSource<Visitor>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<Visitor>?): LiveData<NetworkState> {
            return input!!.state
        }
    }


    fun loadFilterMenus() {
        // If the API call throws, the rest of the block is skipped, so filterMenus keeps its
        // earlier value and postEmptySuccess is never reached.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val filterMenuList = repository.api.getDoorFilterMenus("1")
            filterMenus.value = filterMenuList.toMutableList()
            postEmptySuccess()
        }
    }

    /**
     * Does nothing when the factory has no current source yet.
     */
    fun invalidateDataSource() = dataSourceFactory.currentSource?.invalidate()

    /**
     * Example: a menu with category "area" whose checked children have types "A" and "C" gives
     * {"area":["A","C"]}. Menus with nothing checked are left out, so with no checks at all the
     * entry is "{}".
     */
    fun applyFilters() {
        query.value?.let {
            val filterJson = JsonObject()
            for (filterMenu in filterMenus.value.orEmpty()) {
                val jsonFilter = JsonArray()
                for (childMenu in filterMenu.types.orEmpty()) {
                    if (childMenu.status) {
                        jsonFilter.add(childMenu.type)
                    }
                }
                if (jsonFilter.size() > 0) {
                    // If two menus share a category, the later array replaces the earlier one.
                    filterJson.add(filterMenu.category, jsonFilter)
                }
            }
            it["filter"] = filterJson.toString()
        }
        // Runs even when query.value is null, in which case the reload uses an unchanged map.
        invalidateDataSource()
    }
}
