/*
 * Drives a paged order list from one mutable query map, plus the filter menus, search history,
 * monthly statistics and user shown with it. initData fills the map's type, filter and sort keys
 * before that map is handed to OrderDataSourceFactory. refreshWithSort and search then rewrite
 * keys in the same map and invalidate the current source, so the next load sees the new sort,
 * filter or keyword. One coroutine in initData loads menus, records, statistics and the user, one
 * after another.
 */
package app.deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.dao.TaskType
import app.paging2.OrderDataSourceFactory
import app.repository.DolphinRepository
import app.util.DateUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Order
import com.dratavia.dolphin.vo.ReportStatisticsBean
import com.dratavia.dolphin.vo.SearchRecord
import com.dratavia.dolphin.vo.Sort
import kotlinx.coroutines.launch
import network.state.NetworkState
import org.json.JSONObject
import picture.event.ChooseChangedEvent

class OrderListViewModel(
        val repository: DolphinRepository,
        val type: Int?,
        private val filter: String?
) : LoginViewModel() {

    /**
     * Starts empty; the keys written later are type, filter, sort and keyWord, and none are ever
     * removed.
     */
    val query = MutableLiveData<HashMap<String, String>>(HashMap())

    val sortIndex = MutableLiveData<Int>(0)
    //排序类型
    var sorts = mutableListOf(
            Sort(type = 0, name = "综合排序", status = true),
            Sort(type = 1, name = "下单时间", status = false),
            Sort(type = 2, name = "接单时间", status = false)
    )
    // 加载数据中
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    // 下拉刷新中
    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    //菜单列表
    val filterMenus = MutableLiveData<List<FilterMenu>>(ArrayList())
    //是否有关键字
    val hasKeyword = MutableLiveData<Boolean>()
    //关键字
    val keyWord = MutableLiveData<String>()
    //搜索记录
    val searchRecords = MutableLiveData<List<SearchRecord>>(emptyList())
    //选择月份
    val chooseMonth = MutableLiveData<String>(DateUtils.formatMonth(System.currentTimeMillis()))
    //工单统计信息
    val statistics = MutableLiveData<ReportStatisticsBean>()
    //月份类型
    val months = arrayOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月")

    val user = MutableLiveData<User>()

    val dataSource: OrderDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedOrders: LiveData<PagedList<Order>>

    init {
        initData()
        val conf = CommonUtils.buildPagedListConfig(initialLoadSizeHint = 20, enablePlaceholders = false, pageSize = 5, flag = "")
        dataSource = OrderDataSourceFactory(repository, query.value!!, viewModelScope)
        // Each time the factory emits a new source after an invalidation, switchMap moves to that
        // source's state, so networkState always follows the current source.
        networkState = Transformations.switchMap(dataSource.sourceLiveData) { it.state }
        pagedOrders = LivePagedListBuilder(dataSource, conf).build()
    }

    /**
     * Writes, for each menu, the codes of its selected types as an array under the menu's
     * category. A menu with nothing selected is left out, so with no selections the result is
     * "{}".
     */
    fun buildFilterJson(): String {
        val filterObject = JsonObject()
        filterMenus.value?.forEach { menu ->
            val array = JsonArray()
            menu.types?.forEach { type ->
                if (type.status)
                    array.add(type.type)
            }
            if (array.size() > 0)
                filterObject.add(menu.category, array)
        }
        return filterObject.toString()
    }

    fun initData() {
        // type and filter go in only when the constructor supplied them. Sort starts at "0", which
        // matches the first entry of sorts, the only one with status true.
        type?.let {
            query.value?.put("type", it.toString())
        }
        filter?.let {
            query.value?.put("filter", it)
        }
        //此处设置默认排序类型
        query.value?.put("sort", "0")

        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // With type but no filter, menus are fetched with nothing preselected. With both,
            // menus are fetched only if the filter JSON has a dealStatus array; otherwise
            // filterMenus keeps its empty list.
            if (filter == null || type == null) {
                if (type != null) {
                    filterMenus.value = repository.api.getWorkOrderFilterMenus(type).toMutableList()
                }
            } else {
                // Throws a JSONException if filter is not valid JSON text.
                val obj = JSONObject(filter)
                if (obj.has("dealStatus")) {
                    val filterTypes = ArrayList<Any>().apply {
                        val array = obj.getJSONArray("dealStatus")
                        for (i in 0 until array.length()) {
                            add(array.get(i))
                        }
                    }
                    val filters = repository.api.getWorkOrderFilterMenus(type).toMutableList()
                    // Only the first menu is preselected, and an empty menu list throws here.
                    // JSON numbers and strings match the menu's code by their text.
                    filters[0].types?.forEach {
                        if (filterTypes.any { v -> v.toString() == it.type }) {
                            it.status = true
                        }
                    }
                    filterMenus.value = filters
                }
            }

            searchRecords.value = repository.loadSearchRecordsByType(TaskType.ORDER)
            // Statistics are loaded only for type 10, for the month in chooseMonth, which starts
            // as the current month.
            if (type != null && type == 10) {
                statistics.value = repository.api.getWorkOrderStats(chooseMonth.value!!)
            }
            user.value = repository.findFirstUser()
            // Reached only if every earlier request in this coroutine returned without throwing.
            postEmptySuccess()
        }
    }

    /**
     * Does nothing when the factory has not created a source yet.
     */
    fun invalidateDataSource() = dataSource.currentSource?.invalidate()

    /**
     * The filter key is rebuilt from the current menu selections, replacing the filter passed to
     * the constructor.
     */
    fun refreshWithSort() {
        query.value?.put("sort", "${sortIndex.value}")
        query.value?.put("filter", buildFilterJson())
        invalidateDataSource()
    }

    /**
     * When keyWord is null, any earlier keyword stays in the query.
     */
    fun search() {
        // 更新查询条件
        if (keyWord.value != null) {
            query.value?.put("keyWord", keyWord.value!!)
        }
        query.value?.put("sort", "${sortIndex.value}")
        // This restores the constructor's filter, dropping menu selections written by
        // refreshWithSort. With no constructor filter, the last filter written stays.
        filter?.let {
            query.value?.put("filter", filter)
        }
        invalidateDataSource()
    }

    /**
     * menuIndex and itemIndex must be in range for the current menus, or the lookup throws.
     */
    fun toggleMenuItem(event: ChooseChangedEvent) {
        val menuList = filterMenus.value
        val menu = menuList?.get(event.menuIndex)
        val item = if (menuList == null || menu == null) null else menu.types!![event.itemIndex]
        item?.let {
            item.status = !item.status
        }
        // 重新设置一下值
        filterMenus.value = menuList
    }

}
