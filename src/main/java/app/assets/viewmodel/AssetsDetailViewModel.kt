/*
 * Loads one asset's details through the repository's API as soon as the view model is built, and
 * exposes them twice: the raw bean in detailLiveData and a flat list of display rows in
 * itemsLiveData. The load runs in viewModelScope with the inherited exception handler and scope,
 * and the inherited startLoadingData and postEmptySuccess calls wrap the work. The rows are built
 * only after the bean has been stored.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.assets.model.AssetsDetailBean
import com.dratavia.dolphin.ui.assets.model.AssetsDetailItem
import kotlinx.coroutines.launch
import app.repository.DolphinRepository

class AssetsDetailViewModel(private val repository: DolphinRepository, private val assetId: String) :
    LoginViewModel() {

    val detailLiveData = MutableLiveData<AssetsDetailBean>()
    val itemsLiveData = MutableLiveData<List<AssetsDetailItem>>()

    init {
        loadDetail()
    }


    fun loadDetail() {
        // Calling this again refetches the same assetId and replaces both LiveData values.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            detailLiveData.value = repository.api.getAssetInfo(assetId)

            // The rows are derived from the bean just stored, so itemsLiveData always matches the
            // latest detail.
            itemsLiveData.value = generateDetailData(detailLiveData.value!!)
            postEmptySuccess()
        }
    }

    // Item type 1 is a key/value row, type 2 a separator line
    private fun generateDetailData(detail: AssetsDetailBean): List<AssetsDetailItem> {
        // The rows come out in a fixed order: eight rows, a separator, five rows, a separator,
        // three rows and a closing separator, 19 items in all.
        return ArrayList<AssetsDetailItem>().apply {
            add(AssetsDetailItem(1, "资产名称", detail.assetName))
            add(AssetsDetailItem(1, "台账编号", detail.assetNo))
            add(AssetsDetailItem(1, "财务编号", detail.financeNo))
            add(AssetsDetailItem(1, "SN号", detail.assetSn))
            add(AssetsDetailItem(1, "价格/元", detail.price))
            add(AssetsDetailItem(1, "规格型号", detail.spec))
            add(AssetsDetailItem(1, "资产分类", detail.assetTypeName))
            // Every value other than "0", null included, shows the second label.
            add(AssetsDetailItem(1, "是否信息化", if (detail.isInformational == "0") "否" else "是"))
            add(AssetsDetailItem(2, null, null))
            add(AssetsDetailItem(1, "存放区域", detail.storageArea))
            add(AssetsDetailItem(1, "具体位置", detail.position))
            add(AssetsDetailItem(1, "责任人", detail.responsibleName))
            add(AssetsDetailItem(1, "责任部门", detail.responsibleDeptName))
            add(AssetsDetailItem(1, "启用时间", detail.openTime))
            add(AssetsDetailItem(2, null, null))
            add(AssetsDetailItem(1, "质保期/月", detail.warranty))
            add(AssetsDetailItem(1, "录入时间", detail.createdTime))
            add(AssetsDetailItem(1, "供应商", detail.supplier))
            add(AssetsDetailItem(2, null, null))
        }
    }

}
