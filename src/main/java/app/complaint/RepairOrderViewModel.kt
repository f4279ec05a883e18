/*
 * Backs a repair-order form: on construction it loads the user, service periods, the
 * building/floor tree and the indoor and outdoor repair types, one after another in a single
 * coroutine. It then pre-selects building, floor, area and address from the user's company, a
 * reported device (source 4) or a patrol point (source 2), and pushes the results into LiveData
 * for the screen. On submit, each picked image is uploaded, a Report is built from the current
 * selections and posted, and the picture cache is cleared. The floor tree must be loaded before
 * any index lookup, because floorTreeList is lateinit.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.DolphinRepository
import app.util.ErrorMessages
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.DeviceInfo
import com.dratavia.dolphin.vo.FloorTree
import com.dratavia.dolphin.vo.Order
import com.dratavia.dolphin.vo.OrderType
import com.dratavia.dolphin.vo.Period
import com.dratavia.dolphin.vo.RepairType
import com.dratavia.dolphin.vo.Report
import com.dratavia.dolphin.vo.Resource
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base2.LoginViewModel

/**
 * The constructor arguments decide how the form is pre-filled; sourceType also becomes the order's
 * source field, and applyDeviceInfo can switch it to 4.
 */
class RepairOrderViewModel(
    val repository: DolphinRepository,
    var sourceType: Int,
    var deviceId: String?,
    val presetAddress: String?,
    val priority: String?,
    private val patrolPoint: PatrolPointDetailBean?
) : LoginViewModel() {
    /**
     * Index into floorTreeList, with -1 meaning no building; floorIndex indexes that building's
     * child list in the same way.
     */
    var buildingIndex = 0
    var floorIndex = 0
    var periods: List<Period>? = null
    /**
     * Assigned only by loadFloorTree; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var floorTreeList: List<FloorTree>
    var remark: String? = null
    var address: String? = null
    /**
     * Upload results from compressImages, in media order, later joined by joinImagePaths.
     */
    private val pictures = ArrayList<String?>()
    val content = MutableLiveData<String?>("")
    /**
     * Starts as an empty string, so submitReport's non-null read of it succeeds even if no address
     * was chosen.
     */
    val address_ = MutableLiveData<String?>("")
    val extraNote = MutableLiveData<String?>("")
    val isSubmitting = MutableLiveData<Boolean?>(false)
    val isLoadingFloors = MutableLiveData<Boolean?>(false)
    val isLoadingRepairTypes = MutableLiveData<Boolean?>(false)
    val isInitialized = MutableLiveData<Boolean?>(false)
    val createdOrderId = MutableLiveData<String?>()
    val isUploading = MutableLiveData<Boolean?>()
    /**
     * Items picked for upload; removeMedia edits this list in place.
     */
    var mediaList: MutableLiveData<MutableList<LocalMedia>?> =
        MutableLiveData(ArrayList())
    val repairTypes: MutableLiveData<MutableList<RepairType?>?> =
        MutableLiveData<MutableList<RepairType?>?>()
    var inRepairTypes: List<RepairType> = emptyList()
    var outRepairTypes: List<RepairType> = emptyList()
    /**
     * These texts hold placeholders until a selection replaces them.
     */
    val serviceTimeText: MutableLiveData<String?> =
        MutableLiveData<String?>("请选择服务时间")
    val areaText: MutableLiveData<String?> =
        MutableLiveData<String?>("请选择报修区域")
    val locationText: MutableLiveData<String?> =
        MutableLiveData<String?>("请选择服务位置")
    val repairTypeText: MutableLiveData<String?> =
        MutableLiveData<String?>("请选择报修类型")
    val isDeviceInfoLoaded: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    val selectedPeriod: MutableLiveData<Period?> =
        MutableLiveData<Period?>()
    val orderType: MutableLiveData<OrderType?> =
        MutableLiveData<OrderType?>()
    val selectedRepairType: MutableLiveData<RepairType?> =
        MutableLiveData<RepairType?>()
    val deviceName: MutableLiveData<String?> = MutableLiveData<String?>()
    val user: MutableLiveData<User?> = MutableLiveData<User?>()
    var pendingList: List<String> = emptyList()
    /** Set by the scan row's click; the screen opens the scanner. */
    val scanEvent = MutableLiveData<Boolean?>()

    fun loadInitialData() {
        // Each suspend call finishes before the next starts; an exception from a load step goes to
        // the handler, so postEmptySuccess is then not reached.
        viewModelScope.launch(createExceptionHandler().plus(scope)) {
            startLoadingData()
            //预设地址
            if (presetAddress != null) {
                address_.setValue(presetAddress)
                address = presetAddress
            }
            //用户信息
            user.setValue(loadUser())
            //时段
            loadPeriods()
            //楼层信息
            loadFloorTree()
            //加载报修信息
            loadRepairTypes()

            // Non-null here because loadUser already asserted it.
            val currentUser = user.getValue()!!
            if (currentUser.currentCompany != null) {
                //当前企业信息
                val company = currentUser.currentCompany

                //绑定当前企业的建筑
                if (company?.buildingId != null) {
                    // If several trees match, the last match wins; if none match, buildingIndex
                    // keeps its earlier value.
                    for (tree in floorTreeList) {
                        if (tree.id == company.buildingId) {
                            buildingIndex =
                                floorTreeList.indexOf(tree)
                        }
                    }
                } else {
                    buildingIndex = -1
                }
                //绑定当前企业的楼层
                if (company?.floorId != null) {
                    // Uses the buildingIndex found just above, so the floor is searched only
                    // within that building.
                    val children =
                        floorTreeList.get(buildingIndex).child.orEmpty()
                    for (tree in children) {
                        if (tree.id == company.floorId) {
                            floorIndex = children.indexOf(tree)
                        }
                    }
                    updateLocation(buildingIndex, floorIndex)
                } else {
                    floorIndex = -1
                    updateLocation(buildingIndex, floorIndex)
                }
            }

            //已上报设备
            if (sourceType == 4) {
                try {
                    val id = deviceId
                    if (id != null) {
                        val deviceInfo = repository.api.getDeviceInfo(id)
                        applyDeviceInfo(deviceInfo)
                    }
                    // Set to true even when deviceId is null and nothing was fetched.
                    isDeviceInfoLoaded.setValue(true)
                } catch (throwable: Throwable) {
                    dataResult.setValue(
                        Resource.error<String?>(
                            ErrorMessages.getErrorMessage(
                                throwable
                            ), null
                        )
                    )
                }
            }

            // 巡检点
            if (sourceType == 2) {
                // A patrol report is always public-area; the fixed repair type lets submitReport's
                // non-null read pass without a user choice.
                orderType.setValue(orderTypes[1])
                areaText.setValue(orderType.getValue()!!.name)
                selectedRepairType.setValue(RepairType("", "0"))

                if (patrolPoint != null) {
                    if (patrolPoint.buildingId != null) {
                        for (tree in floorTreeList) {
                            if (tree.id == patrolPoint.buildingId) {
                                buildingIndex =
                                    floorTreeList.indexOf(tree)
                            }
                        }
                    } else {
                        buildingIndex = -1
                    }
                    //绑定巡检点的楼层
                    if (patrolPoint.floorId != null) {
                        val children =
                            floorTreeList.get(buildingIndex).child.orEmpty()
                        for (tree in children) {
                            if (tree.id == patrolPoint.floorId) {
                                floorIndex = children.indexOf(tree)
                            }
                        }
                        updateLocation(buildingIndex, floorIndex)
                    } else {
                        floorIndex = -1
                        updateLocation(buildingIndex, floorIndex)
                    }
                }
            }

            postEmptySuccess()
        }
    }

    /**
     * Copies a device's order type, repair type, name, location and address into the form.
     * orderType is parsed as an index into orderTypes, so "1" selects the public-area entry.
     */
    fun applyDeviceInfo(deviceInfo: DeviceInfo) {
        if (deviceInfo.orderType != null) {
            orderType.setValue(orderTypes[deviceInfo.orderType.toInt()])
            areaText.setValue(orderType.getValue()!!.name)

            // A repair type is set only when both parts are present; otherwise the earlier
            // selection stays.
            if (deviceInfo.requestValue != null && deviceInfo.requestType != null) {
                val repairType = RepairType(
                    deviceInfo.requestValue,
                    deviceInfo.requestType
                )
                repairTypeText.setValue(repairType.name)
                selectedRepairType.setValue(repairType)
            }
        }

        if (deviceInfo.deviceName != null) {
            deviceName.setValue(deviceInfo.deviceName)
        }
        //建筑信息
        if (deviceInfo.buildingId != null) {
            for (tree in floorTreeList) {
                if (tree.id == deviceInfo.buildingId) {
                    buildingIndex = floorTreeList.indexOf(tree)
                }
            }
        } else {
            buildingIndex = -1
        }
        //楼层信息
        if (deviceInfo.floorId != null) {
            val children =
                floorTreeList.get(buildingIndex).child.orEmpty()
            for (tree in children) {
                if (tree.id == deviceInfo.floorId) {
                    floorIndex = children.indexOf(tree)
                }
            }
            updateLocation(buildingIndex, floorIndex)
        } else {
            floorIndex = -1
            updateLocation(buildingIndex, floorIndex)
        }
        //最后项
        if (deviceInfo.deviceAddr != null) {
            address_.setValue(deviceInfo.deviceAddr)
            address = deviceInfo.deviceAddr
        }
        // Marking the form as a device report makes submitReport send source 4 together with this
        // id.
        this.deviceId = deviceInfo.id
        //device类型改为已上报设备
        sourceType = 4
    }

    /**
     * Builds locationText by appending the floor name directly to the building name with no
     * separator, e.g. building "A" and floor "3F" give "A3F". With buildingIndex -1, locationText
     * keeps its previous value.
     */
    fun updateLocation(buildingIndex: Int, floorIndex: Int) {
        this.buildingIndex = buildingIndex
        this.floorIndex = floorIndex
        if (buildingIndex != -1) {
            locationText.setValue(floorTreeList.get(buildingIndex).name)
            if (floorTreeList.get(buildingIndex).child.orEmpty().isNotEmpty() && floorIndex != -1) {
                val floorName =
                    floorTreeList.get(buildingIndex)
                        .child!!.get(floorIndex).name
                locationText.setValue(locationText.getValue() + floorName)
            }
        }
    }

    private suspend fun loadUser(): User {
        // Fails with a NullPointerException when no user is stored, which ends loadInitialData
        // through its handler.
        return repository.findFirstUser()!!
    }

    private suspend fun loadFloorTree() {
        floorTreeList = repository.api.getFloorTree()

    }

    suspend fun loadPeriods() {
        periods = repository.api.getWorkOrderPeriods()
    }

    suspend fun loadRepairTypes() {
        // Two sequential requests that differ only in the type key.
        inRepairTypes = repository.api.listRepairTypes("inRepairType")
        outRepairTypes = repository.api.listRepairTypes("outRepairType")
    }

    private val isSubmitLoading = MutableLiveData<Boolean>()
    val isSubmitted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Same labels, in the same order, as orderTypes.
     */
    val orderTypeNames = arrayOf<String>("室内报修", "公共区域报修")

    val orderTypes = arrayOf<OrderType>(OrderType(0, "室内报修"),
        OrderType(1, "公共区域报修"))

    /**
     * Kotlin runs property initializers and init blocks in textual order, so orderTypes and all
     * the LiveData above already exist when loading starts.
     */
    init {
        loadInitialData()
    }

    /**
     * Builds the Report positionally. Orders of type and repair type must be selected, or the
     * non-null reads throw. Building and floor ids are sent as null when their index is -1. Source
     * 0 is sent as "1", the extra note is sent only for source 5, and priority defaults to "1".
     */
    suspend fun submitReport(): Order {
        val report = Report(
            orderType.getValue()!!.type.toString(),
            selectedRepairType.getValue()!!.value,
            if (buildingIndex != -1) floorTreeList.get(buildingIndex).id else null,
            if (buildingIndex != -1 && floorIndex != -1) floorTreeList.get(buildingIndex).child!!.get(
                floorIndex
            ).id else null,

            address_.getValue()!!,
            null,
            null,
            content.getValue()!!,
            joinImagePaths(),
            (if (sourceType == 0) 1 else sourceType).toString(),
            deviceId,
            if (sourceType == 5) extraNote.getValue().toString() else null,
            null,
            null,
            if (priority != null) priority else "1"
        )
        // The returned Order is ignored by submit.
        return repository.api.addWorkOrder(report)
    }

    suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher and deletes every file in the picture library's cache
            // directory.
            PictureFileUtils.deleteAllCacheDirFile(
                DolphinApplication.instance!!
                    .getApplicationContext()
            )
        }
    }

    suspend fun compressImages() {
        // With no media, the method returns without clearing pictures. Otherwise each item's
        // compressPath is uploaded in turn, waiting for each upload before starting the next.
        if (mediaList.getValue()!!.size > 0) {
            pictures.clear()
            val medias = mediaList.getValue() ?: return
            for (localMedia in medias) {
                //上传返回的链接
                val path = repository.uploadFile(localMedia.compressPath)
                pictures.add(path)
            }

        }

    }

    fun joinImagePaths(): String? {
        var picture: String? = null
        if (pictures.size > 0) {
            // joinToString uses ", " as its separator, and the spaces are then stripped:
            // ["u1","u2"] gives "u1, u2", which becomes "u1,u2".
            picture = pictures.joinToString().replace(" ", "")
        }
        return picture
    }

    /**
     * Removes an item in place and re-posts the same list so observers redraw; an out-of-range
     * index throws.
     */
    fun removeMedia(index: Int) {
        var medias = mediaList.getValue()
        medias?.removeAt(index)
        mediaList.postValue(medias)
    }

    fun submit() {
        // Steps run in this order; the cache is cleared only after the uploads and the report have
        // succeeded. A failure skips every later step, including isSubmitted.
        viewModelScope.launch(createFallbackHandler().plus(scope)) {
            startLogin()

            //上传图片
            compressImages()

            //提交
            submitReport()
            //清除缓存的图片
            clearCache()

            postSuccessWithMessage("提交成功")
            // Signals the screen that the order was accepted.
            isSubmitted.setValue(true)
        }
    }

    /**
     * Submits the report assigned to the worker chosen on the dispatch screen; the new order's id
     * comes back through createdOrderId.
     */
    fun submit2(receiveId: String) {
        viewModelScope.launch(createFallbackHandler().plus(scope)) {
            // The task is created and invoked at once inside the coroutine, so anything it throws
            // reaches the fallback handler.
            SubmitReportTask(this@RepairOrderViewModel, receiveId)()
        }
    }
}
