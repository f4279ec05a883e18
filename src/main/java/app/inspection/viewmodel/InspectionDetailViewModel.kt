/*
 * Fetches one inspection's detail by detailId and pages that inspection's records. The init block
 * launches a coroutine that stores the fetched detail in detailLiveData between startLoadingData
 * and postEmptySuccess. Meanwhile it builds the record factory from the query map, viewModelScope
 * and detailId. summaryLiveData tracks the state of whichever source the factory currently
 * exposes.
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
import app.paging2.InspectionRecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionDetailBean
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean
import kotlinx.coroutines.launch
import network.state.NetworkState

class InspectionDetailViewModel(
    val repository: DolphinRepository,
    val detailId: String
) : LoginViewModel() {
    //巡检详情
    val detailLiveData = MutableLiveData<InspectionDetailBean>()

    //查询参数
    val queryLiveData = MutableLiveData(hashMapOf<String, String>())

    //分页数据
    val recordSource: InspectionRecordDataSourceFactory
    val summaryLiveData: LiveData<NetworkState>
    val recordsLiveData: LiveData<PagedList<InspectionRecordBean>>

    init {
        //获取巡检详情
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            detailLiveData.value = repository.api.getInspectionDetail(detailId)
            postEmptySuccess()
        }
        // The factory receives the map held by queryLiveData, which is already initialized because
        // property initializers run before this init block.
        recordSource =
            InspectionRecordDataSourceFactory(
                repository,
                queryLiveData.value!!,
                viewModelScope,
                detailId
            )
        // switchMap drops the old source's state and follows the new one whenever the factory
        // emits a fresh source, for example after an invalidate.
        summaryLiveData = Transformations.switchMap(recordSource.sourceLiveData) { it.state }
        recordsLiveData = LivePagedListBuilder(
            recordSource,
            CommonUtils.buildPagedListConfig(5, false, 20, "")
        ).build()
    }
}
