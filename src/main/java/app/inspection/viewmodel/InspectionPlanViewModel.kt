/*
 * Pages inspection plans for a query map that the caller supplies, exposing the list and the
 * current source's network state; invalidateDataSource forces a reload from a fresh source.
 */
package app.inspection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging2.InspectionPlanDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean
import network.state.NetworkState

class InspectionPlanViewModel(
    val repository: DolphinRepository,
    queryMap: HashMap<String, String>
) : ViewModel() {

    //查询参数
    val queryLiveData = MutableLiveData(hashMapOf<String, String>())
    val keywordLiveData = MutableLiveData("")
    //分页数据
    val planSource: InspectionPlanDataSourceFactory
    val summaryLiveData: LiveData<NetworkState>
    val recordsLiveData: LiveData<PagedList<InspectionPlanBean>>

    init {
        // Replaces the empty default map with queryMap before the factory is built, so the factory
        // receives the caller's map.
        queryLiveData.value = queryMap
        planSource =
            InspectionPlanDataSourceFactory(repository, queryLiveData.value!!, viewModelScope)
        summaryLiveData = Transformations.switchMap(planSource.sourceLiveData) { it.state }
        recordsLiveData =
            LivePagedListBuilder(planSource, CommonUtils.buildPagedListConfig(5, false, 5, "")).build()
    }

    /**
     * Evaluates to null and does nothing until the factory has created a source.
     */
    fun invalidateDataSource() = planSource.getCurrentSource()?.invalidate()
}
