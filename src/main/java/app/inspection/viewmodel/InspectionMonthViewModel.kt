/*
 * Shows one month of inspections: a monthly summary plus a paged plan list filtered by a shared
 * query map. init seeds that map with recordType "0" and status "50" and starts loadMonth for the
 * current month. It then builds the plan factory from the map, so the filters are in place for the
 * first load. stepMonth switches the month by writing both selectedMonth and the map's "month"
 * entry, invalidates the current source, then refetches the summary. loadMonth on its own
 * refreshes only the summary.
 */
package app.inspection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging2.InspectionPlanDataSourceFactory
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import com.dratavia.dolphin.vo.InspectionState
import kotlinx.coroutines.launch
import network.state.NetworkState

class InspectionMonthViewModel(val repository: DolphinRepository) : LoginViewModel() {

    val selectedMonth = MutableLiveData<String>(DateUtils.formatMonth(System.currentTimeMillis()))

    val monthNames = arrayOf(
        "1月",
        "2月",
        "3月",
        "4月",
        "5月",
        "6月",
        "7月",
        "8月",
        "9月",
        "10月",
        "11月",
        "12月"
    )
    /**
     * Label and code pairs; code 50 is the same status the query map starts with in init.
     */
    val inspectionStates = listOf(
        InspectionState("待巡检", 50),
        InspectionState("未开始", 10),
        InspectionState("已完成", 30),
        InspectionState("超时未巡检", 20)
    )
    //查询参数
    val queryLiveData: MutableLiveData<HashMap<String, String>>
    //总数据
    val monthBeanLiveData = MutableLiveData<InspectionMonthBean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    //分页数据
    val monthSource: InspectionPlanDataSourceFactory
    val summaryLiveData: LiveData<NetworkState>
    val recordsLiveData: LiveData<PagedList<InspectionPlanBean>>

    init {
        queryLiveData = MutableLiveData(hashMapOf<String, String>())
        // Both entries must be in the map before the factory is created below, because the factory
        // receives this same map instance.
        queryLiveData.value?.put("recordType","0")
        queryLiveData.value?.put("status",50.toString())

        loadMonth()

        monthSource =
            InspectionPlanDataSourceFactory(repository, queryLiveData.value!!, viewModelScope)
        summaryLiveData = Transformations.switchMap(monthSource.sourceLiveData) { it.state }
        recordsLiveData =
            LivePagedListBuilder(monthSource, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()
    }

    /**
     * Uses whatever selectedMonth holds, either the formatted default or the bare number that
     * stepMonth writes; a null value would throw at the !! inside the coroutine.
     */
    fun loadMonth() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            monthBeanLiveData.value =
                repository.api.getInspectionMonthly(selectedMonth.value!!)
            postEmptySuccess()
        }
    }

    /**
     * Stores offset + 1 as a bare number, e.g. offset 2 gives "3", unlike the formatted default,
     * and puts it into the plan query as "month", so the list follows the picked month.
     * Exceptions reach the caller, and these LiveData writes need the main thread.
     */
    suspend fun stepMonth(offset: Int) {
        startLogin()
        selectedMonth.value = (offset + 1).toString()
        queryLiveData.value?.put("month", (offset + 1).toString())
        invalidateDataSource()
        monthBeanLiveData.value =
            repository.api.getInspectionMonthly((offset + 1).toString())
        postSuccess()
    }

    /**
     * Does nothing before the factory has produced a source; otherwise invalidation makes the
     * paged list ask the factory for a new source.
     */
    fun invalidateDataSource() = monthSource.getCurrentSource()?.invalidate()
}
