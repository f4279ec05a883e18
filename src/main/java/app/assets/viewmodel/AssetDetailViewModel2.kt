/*
 * Loads one asset's check detail and the room tree when the view model is created, then reshapes
 * both into LiveData for the screen. loadDetail starts the two requests together, copies the image
 * fields from the detail, flattens the detail into labelled rows with separators, and splits the
 * three-level tree into per-level lists whose indices line up. UpdateAssetCoroutine reads the form
 * fields and chooseFlag, and it can only save once detail has loaded.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsDetailBean
import com.dratavia.dolphin.ui.assets.model.AssetsDetailItem
import com.dratavia.dolphin.ui.assets.model.PositionSecondTree
import com.dratavia.dolphin.ui.assets.model.PositionThirdTree
import com.dratavia.dolphin.ui.assets.model.PositionTree
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AssetDetailViewModel2 (
    val repository: DolphinRepository,
    val assetId: String,
    val assetType: String
) : LoginViewModel() {
    //获取资产详情成功
    val detail = MutableLiveData<AssetsDetailBean>()
    //处理后的详情数据
    val detailItems = MutableLiveData<List<AssetsDetailItem>>()
    //区位树数据
    val positionTree = MutableLiveData<List<PositionTree>>()
    //区位树临时对象
    val positionTreeCopy = MutableLiveData<List<PositionTree>>()
    //处理后二级区位数据
    val secondLevelTrees = MutableLiveData<List<List<PositionSecondTree>>>()
    //处理后三级区位数据
    val thirdLevelTrees = MutableLiveData<List<List<List<PositionThirdTree>>>>()

    /**
     * Form values that UpdateAssetCoroutine reads to build its update request; nothing in this
     * class writes them.
     */
    val assetName = MutableLiveData<String>()
    val assetNo = MutableLiveData<String>()
    val financeNo = MutableLiveData<String>()
    val assetSn = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    /**
     * Starts empty and is then overwritten from the loaded detail; a non-blank value makes a save
     * reuse it rather than upload an image.
     */
    val fileId = MutableLiveData<String>("")
    val imgUrl = MutableLiveData<String>("")
    val spec = MutableLiveData<String>()
    /**
     * A save reads this only when fileId is blank, and unwraps it, so it must never be set to
     * null.
     */
    val chooseFlag = MutableLiveData<Boolean>(false)
    val saveSuccess = MutableLiveData<Boolean>(false)

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            // Both requests start before either is awaited, so neither waits on the other.
            val detailDeferred = async { repository.api.getAssetCheckDetail(assetId, assetType) }
            val positionTreeDeferred = async { repository.api.getRoomTree() }

            // The detail is awaited first, so the image fields are set while the tree request may
            // still be running.
            detail.value = detailDeferred.await()
            fileId.value = detail.value!!.fileId
            imgUrl.value = detail.value!!.imgUrl
            positionTree.value = positionTreeDeferred.await()

            //处理数据
            val detailItemsTemp = mutableListOf<AssetsDetailItem>()
            // Type 1 rows pair a label with a detail value; each type 2 row, with null label and
            // value, closes one of the three groups.
            detailItemsTemp.add(AssetsDetailItem(1, "资产名称", detail.value!!.assetName))
            detailItemsTemp.add(AssetsDetailItem(1, "台账编号", detail.value!!.assetNo))
            detailItemsTemp.add(AssetsDetailItem(1, "财务编号", detail.value!!.financeNo))
            detailItemsTemp.add(AssetsDetailItem(1, "SN号", detail.value!!.assetSn))
            detailItemsTemp.add(AssetsDetailItem(1, "价格/元", detail.value!!.price))
            detailItemsTemp.add(AssetsDetailItem(1, "规格型号", detail.value!!.spec))
            detailItemsTemp.add(AssetsDetailItem(2, null, null))
            detailItemsTemp.add(AssetsDetailItem(1, "存放区域", detail.value!!.communityName))
            detailItemsTemp.add(AssetsDetailItem(1, "具体位置", detail.value!!.position))
            detailItemsTemp.add(AssetsDetailItem(1, "责任人", detail.value!!.responsibleName))
            detailItemsTemp.add(AssetsDetailItem(1, "责任部门", detail.value!!.responsibleDeptName))
            detailItemsTemp.add(AssetsDetailItem(1, "启用时间", detail.value!!.openTime))
            detailItemsTemp.add(AssetsDetailItem(2, null, null))
            detailItemsTemp.add(AssetsDetailItem(1, "质保期/月", detail.value!!.warranty))
            detailItemsTemp.add(AssetsDetailItem(1, "录入时间", detail.value!!.createdTime))
            detailItemsTemp.add(AssetsDetailItem(1, "供应商", detail.value!!.supplier))
            detailItemsTemp.add(AssetsDetailItem(2, null, null))

            detailItems.value = detailItemsTemp

            positionTreeCopy.value = positionTree.value

            // Builds lists parallel to the tree: secondLevel[i] holds root i's children, and
            // thirdLevel[i][j] holds the children of secondLevel[i][j]. For example, nodes A
            // (three children) and B (none) under the first root give secondLevel[0] = [A, B] and
            // thirdLevel[0] = [[three items], [placeholder]].
            val secondLevel = mutableListOf<MutableList<PositionSecondTree>>()
            val thirdLevel = mutableListOf<MutableList<MutableList<PositionThirdTree>>>()
            positionTree.value!!.forEach {
                val secondLevelTemp = mutableListOf<PositionSecondTree>()
                val thirdLevelTemp = mutableListOf<MutableList<PositionThirdTree>>()
                it.child!!.forEach{
                    secondLevelTemp.add(it)
                    val levelThird = mutableListOf<PositionThirdTree>()
                    // A childless node gets one blank placeholder, so each second-level node keeps
                    // exactly one third-level entry and the indices stay aligned.
                    if(it.child.isNullOrEmpty()){
                        levelThird.add(PositionThirdTree("", ""))
                    }else {
                        levelThird.addAll(it.child!!)
                    }
                    thirdLevelTemp.add(levelThird)
                }
                secondLevel.add(secondLevelTemp)
                thirdLevel.add(thirdLevelTemp)
            }
            secondLevelTrees.value = secondLevel
            thirdLevelTrees.value = thirdLevel

            // Reached only after every LiveData above has been set.
            postEmptySuccess()
        }
    }
}
