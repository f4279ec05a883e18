/*
 * Holds the state of an asset inventory check screen. The filter fields and state code go into a
 * query map that feeds a paged data source factory, and the paged list and each source's network
 * state are exposed as LiveData. selectedIds and chooseAllFlag hold the user's selection.
 * submitCheck sends that selection and the same filter fields to confirmAssetCheck for checkId,
 * then sets submitDone.
 */
package app.assets.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging2.InventoryDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.assets.model.CheckConfirmBean
import com.dratavia.dolphin.ui.assets.model.InventoryListBean
import kotlinx.coroutines.launch

/**
 * 固定资产盘点viewmodel
 */
class InventoryCheckViewModel(
        private val repository: DolphinRepository,
        private val checkId: String,      //盘点id
        private val filter: AssetsFilterBean,   //过滤条件
        val state: Int,
        val pageSize: Int,
        val prefetchDistance: Int
) : LoginViewModel() {

    /**
     * Starts as an empty map so the init block can fill it in place through value!!. This map
     * object is the one handed to the data source factory.
     */
    private val query = MutableLiveData<HashMap<String, String>>(HashMap())

    //选中的id
    val selectedIds: MutableSet<String> = mutableSetOf()
    val checkedCount = MutableLiveData(0)   //已盘点数目
    val chooseAllFlag = MutableLiveData(false)
    val submitDone = MutableLiveData(false)

    /**
     * Must stay above dataSource: property initializers and init blocks run in declaration order,
     * so the map is filled before the factory is built. Each filter field is asserted non-null, so
     * a null field throws here.
     */
    init {
        query.value!!["building"] = filter.building!!
        query.value!!["floor"] = filter.floor!!
        query.value!!["room"] = filter.room!!
        query.value!!["assetType"] = filter.assetType!!
        query.value!!["responsibleName"] = filter.responsibleName!!
        query.value!!["departmentName"] = filter.departmentName!!
        query.value!!["state"] = state.toString()
    }

    val dataSource = InventoryDataSourceFactory(repository, query.value!!, viewModelScope, checkId)
    /**
     * Follows whichever source the factory last published and re-emits that source's state.
     */
    val networkState = Transformations.switchMap(dataSource.sourceLiveData) { it.state }
    val pagedList: LiveData<PagedList<InventoryListBean>> = LivePagedListBuilder(
            dataSource,
            CommonUtils.buildPagedListConfig(20,
                    enablePlaceholders = false,
                    pageSize = 5, flag = "")
    ).build()

    fun submitCheck(jobNo: String,
                    userName: String) {
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            // Copied to a list so later changes to the set don't alter this request.
            val assetIds = selectedIds.toList()
            val checkAll = chooseAllFlag.value!!
            val param = CheckConfirmBean(
                    assetIds,
                    jobNo,
                    checkAll,
                    userName,
                    filter.building!!,
                    filter.floor!!,
                    filter.room!!,
                    filter.assetType!!,
                    filter.responsibleName!!,
                    filter.departmentName!!)

            postSuccessWithMessage(repository.api.confirmAssetCheck(checkId, param))
            // Runs only if confirmAssetCheck returns normally; an exception goes to
            // exceptionHandler and leaves submitDone false.
            submitDone.value = true
        }
    }
}
