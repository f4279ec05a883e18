/*
 * Pages through records of one patrol point, starting from the current day and narrowed by status
 * filters. The init block first writes recordTime into the query map, then hands that same map
 * instance to the factory. applyFilter later edits this map and invalidates the current source so
 * that a reload sees the new filter. Filter menus load in a separate coroutine and may arrive
 * after the list has started loading.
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
import app.paging2.PointRecordDataSourceFactory
import app.repository.DolphinRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.PatrolPoint
import com.dratavia.dolphin.vo.PointRecord
import kotlinx.coroutines.launch
import network.state.NetworkState
import java.util.Calendar

class PointRecordViewModel(
    private val repository: DolphinRepository,
    point: PatrolPoint
) : LoginViewModel() {
    /**
     * Wraps the point passed in. init reads its pointId with !!, so a point without an id fails
     * construction.
     */
    val point = MutableLiveData(point)

    val query = MutableLiveData(hashMapOf<String, String>())

    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)

    val filterMenus = MutableLiveData<List<FilterMenu>>(arrayListOf())

    val date = MutableLiveData<String>()
    val calendar: Calendar = Calendar.getInstance()

    val dataSourceFactory: PointRecordDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<PointRecord>>

    init {
        // Calendar months are zero-based, hence the +1. Fields are not zero-padded, so month 3 and
        // day 7 end as "-3-7".
        date.value = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(
            Calendar.DAY_OF_MONTH
        )}"
        query.value?.let {
            // The query starts at midnight of that day, as "<date> 00:00:00".
            it["recordTime"] = "${date.value!!} 00:00:00"
        }

        // Until this call completes, filterMenus stays empty, and applyFilter then writes "{}".
        viewModelScope.launch {
            filterMenus.value = repository.api.getPatrolFilterMenus("pointStatus").toMutableList()
        }
        dataSourceFactory = PointRecordDataSourceFactory(
            repository,
            this.point.value!!.pointId!!,
            query.value!!, viewModelScope
        )
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, PointRecordMapper.instance)
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config)
            .build()
    }

    private class PointRecordMapper : Function<BasePagingSource<PointRecord>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PointRecord>): LiveData<NetworkState> {
            return input.state;
        }

        companion object {
            val instance = PointRecordMapper()
        }
    }

    fun invalidate() = dataSourceFactory.getCurrentSource()?.invalidate()

    /**
     * Builds a JSON object mapping each menu's category to an array of its selected types.
     * Categories with nothing selected are left out. For example, with types x selected and y not,
     * category "a" becomes {"a":["x"]}. types!! throws for a menu whose types are null. The filter
     * goes into the map the factory holds, then the reload is triggered.
     */
    fun applyFilter() {
        query.value?.let {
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

            it["filter"] = filterJson
        }
        invalidate()
    }
}
