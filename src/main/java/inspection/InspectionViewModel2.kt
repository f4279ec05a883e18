/*
 * Holds the inspection list screen's state: the query map, the status and record type, filter
 * menus, search history and scan verification. The init block seeds the query from defaults or
 * constructor arguments. It then builds a paged list whose data source factory gets that query
 * map. search and filterByStatus change the map in place and then invalidate the current source,
 * so the paged list reloads with the new parameters. networkState follows the load state of
 * whichever source is current.
 */
package inspection

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.InspectionDataSourceFactory
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.FilterMenu
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.InspectionState
import com.dratavia.dolphin.vo.SearchRecord
import network.state.NetworkState

class InspectionViewModel2 constructor(
        val repository: DolphinRepository,
        useArguments: Boolean,
        status: Int?,
        recordType: Int?
) : LoginViewModel() {

    /**
     * 目前正在巡检的设备
     * 使用该属性需要保证扫码的设备与该属性一致
     */
    var inspection: Inspection? = null

    //region 列表数据LiveData
    /**
     * 用户输入的查询参数
     */
    val query = MutableLiveData<HashMap<String, String>>(HashMap())

    /**
     * 可供选择过滤的SORT
     */
    val filterMenus = MutableLiveData<MutableList<FilterMenu>>(ArrayList())
    /**
     * 巡检状态
     */
    val inspectionStates = listOf(
            InspectionState("待巡检", 50),
            InspectionState("未开始", 10),
            InspectionState("已完成", 30),
            InspectionState("超时未巡检", 20)
    )
    /**
     * Mirrors the query entries so the UI can show the active filter; it is kept in step by init
     * and filterByStatus.
     */
    val recordType = MutableLiveData<Int?>()
    val status = MutableLiveData<Int?>()
    /**
     * Set to true by a successful scan check against inspection.
     */
    val verified = MutableLiveData<Boolean>()
    val keyWord = MutableLiveData<String>()
    val searchRecords = MutableLiveData<List<SearchRecord>>(listOf())
    //endregion

    //region 列表数据加载、刷新、过滤
    val dataSourceFactory: InspectionDataSourceFactory
    val networkState: LiveData<NetworkState>
    /**
     * DO NOT TAKE A REFERENCE TO THE PAGED LIST DIRECTLY.
     * Access results by observing LiveData<PagedList> via DataSource.Factory.
     */
    val pagedList: LiveData<PagedList<Inspection>>

    init {
        // Without arguments, defaults to status 50 and record type 0. With arguments, a null
        // status or recordType becomes the text "null" in the query, because toString is called on
        // a nullable Int.
        if (!useArguments) {
            query.value?.put("status", 50.toString())
            query.value?.put("recordType", 0.toString())
            this.recordType.value = 0
            this.status.value = 50
        } else {
            query.value?.put("status", status.toString())
            query.value?.put("recordType", recordType.toString())
            this.recordType.value = recordType
            this.status.value = status
        }

        // filterMenus starts as an empty list and is replaced when this fetch completes.
        CoroutineUtils.launch(viewModelScope, createExceptionHandler() + scope) {
            filterMenus.value = repository.api.getInspectionFilterMenus("inspection").toMutableList()
        }
        // Gets the map instance held by query. The later in-place edits rely on invalidation to
        // take effect.
        dataSourceFactory = InspectionDataSourceFactory(repository, query.value!!, viewModelScope, 1)
        // When an invalidated source is replaced, switchMap moves observers to the new source's
        // state LiveData.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, ValueExtractor)
        val config = CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
        // LivePagedListBuilder emits a new PagedList each time the current source is invalidated.
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * 通知当前的DataSource已经失效，需要重新加载
     *
     * @see InspectionDataSourceFactory
     */
    fun invalidateDataSource(): Unit? = dataSourceFactory.currentSource?.invalidate()

    //endregion

    //region 根据关键字搜索
    fun search() {
        // 清除原来的关键字，并且加上最新的关键字
        query.value?.let {
            // A null keyWord leaves any earlier "keyWord" entry in place. A non-null one
            // overwrites it under the same key.
            if (keyWord.value != null) {
                it["keyWord"] = keyWord.value!!
            }
        }
        invalidateDataSource()
    }
    //endregion

    //region 根据巡检状态过滤列表数据
    fun filterByStatus(s: String) {
        // The query is changed before toInt. A non-numeric s throws after the map has changed but
        // before any reload.
        this.query.value?.put("status", s)
        this.status.value = s.toInt()
        invalidateDataSource()
    }
    //endregion

    private object ValueExtractor : Function<BasePagingSource<Inspection>, LiveData<NetworkState>> {
        /**
         * Lets switchMap pick each new paging source's state LiveData.
         */
        override fun apply(input: BasePagingSource<Inspection>): LiveData<NetworkState> {
            return input.state
        }
    }
}
