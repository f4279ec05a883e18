/*
 * Backs an inspection screen for one device in two modes, chosen by whether taskId is null. On
 * creation it loads the first user, then either the device's inspection detail and its pictures
 * (editable) or the device's plans (read-only, isEditable false), taking recordType from that
 * data. submit uploads each selected media file, collects the returned paths in photoPaths, and
 * then sends either a RandomInspectionBean check or an inspection update. After that it clears the
 * picture cache and sets submitted. All state reaches the view through LiveData fields, and
 * buildSubItems requires inspectionDetail to be loaded first.
 */
package inspection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.DevicePlan
import com.dratavia.dolphin.vo.InspectionDetail
import com.dratavia.dolphin.vo.InspectionDone
import com.dratavia.dolphin.vo.Picture
import com.dratavia.dolphin.vo.RandomInspectionBean
import com.dratavia.dolphin.vo.SubItem
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionViewModel(
    val repository: DolphinRepository,
    val deviceId: String,
    val taskId: String?
) : LoginViewModel() {
    val inspectionDetail = MutableLiveData<InspectionDetail>()
    val content = MutableLiveData("")

    var selectedMedia = MutableLiveData<MutableList<LocalMedia>>(arrayListOf())

    val isLoading = MutableLiveData(false)

    val pictures = MutableLiveData<List<Picture>>(emptyList())

    var photoPaths = arrayListOf<String>()

    val isEditable = MutableLiveData(true)

    val devicePlans = MutableLiveData<List<DevicePlan>>(emptyList())

    val recordType = MutableLiveData<Int>()
    val isRecordMissing = MutableLiveData<Boolean>()

    val remark = MutableLiveData<String>()

    val inspectionStatus = MutableLiveData<Int>()

    val submitted = MutableLiveData(false)

    val user = MutableLiveData<User>()

    val itemTitles = listOf(
        "巡检类型：",
        "计划时间：",
        "巡检时间：",
        "巡检周期：",
        "所在位置：",
        "具体位置：",
            )

    /**
     * The user is fetched before either branch runs. An exception goes to the
     * createExceptionHandler handler and skips the rest of the block.
     */
    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            user.value = repository.findFirstUser()
            startLoadingData()
            if (taskId == null) {
                val detail = repository.fetchInspectionDetail(deviceId)
                inspectionDetail.value = detail
                pictures.value = parsePictures(detail.recordPic)
                recordType.value = inspectionDetail.value!!.recordType

                postEmptySuccess()

            } else {
                isEditable.value = false
                devicePlans.value = repository.fetchDevicePlans(deviceId)
                // With no plans, recordType stays unset.
                if (devicePlans.value?.isNotEmpty() == true) {
                    recordType.value = devicePlans.value!![0].recordType
                }
                postEmptySuccess()
            }

        }
    }

    /**
     * Comma-joins uploaded paths, e.g. ["a","b"] gives "a, b" and then "a,b". Removing spaces also
     * strips any spaces inside a path. Returns null when nothing was uploaded.
     */
    private fun joinPictureIds() =
        if (photoPaths.size > 0) photoPaths.joinToString().replace(" ", "") else null

    /**
     * Splits on commas, so "x,y" yields two pictures with those urls. A null input yields an empty
     * list.
     */
    fun parsePictures(recordPic: String?): List<Picture> {
        val pics = arrayListOf<Picture>()
        if (recordPic != null) {
            recordPic.split(",").apply {
                if (isNotEmpty()) forEach {
                    pics.add(Picture(url = it))
                }
            }
        }
        return pics
    }

    fun submit() {
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            val media = selectedMedia.value!!
            // photoPaths is only replaced when media is selected, so an empty selection keeps
            // paths from an earlier submit. Uploads run one after another in list order.
            if (media.isNotEmpty()) {
                photoPaths.clear()
                media.apply {
                    forEach {
                        photoPaths.add(repository.uploadFile(it.compressPath))
                    }
                }
            }

            if (taskId != null) {
                val data = RandomInspectionBean().apply {
                    recordContent = content.value!!
                    recordPics = joinPictureIds()
                }
                val type: String
                // Any recordType other than 2 sends type "0" with the plan ids comma-joined and no
                // deviceId; plans with ids 5 and 7 give "5,7". recordType 2 sends type "1" with
                // this device's id and no ids.
                if (recordType.value!! != 2) {
                    type = "0"
                    var ids = ""
                    devicePlans.value!!.apply {
                        indices.forEach {
                            ids += if (it == 0) get(it).id else ",${get(it).id}"
                        }
                    }
                    data.apply {
                        this.deviceId = null
                        this.ids = ids
                    }
                } else {
                    type = "1"
                    data.apply {
                        this.deviceId = this@InspectionViewModel.deviceId
                        this.ids = null
                    }
                }

                val message = repository.api.checkDealExist(type, data)

                // The check's message is reported here, before the shared cache cleanup below.
                postSuccessWithMessage(message)
            } else {
                repository.api.updateInspection(
                    deviceId,
                    InspectionDone(content = content.value!!, recordPics = joinPictureIds())
                )
                // Reloads the detail after the update so the view shows the server's copy.
                inspectionDetail.value = repository.fetchInspectionDetail(deviceId)
            }

            // File deletion runs on the IO dispatcher to keep it off the main thread.
            withContext(Dispatchers.IO) {
                //清理缓存
                PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
            }

            postSuccess()
            // Set only after every earlier step in the block completed without throwing.
            submitted.value = true
        }
    }



    /**
     * Stores the remark at once and starts one request per change. isRecordMissing holds the
     * negation of whether the device's work order is recorded.
     */
    fun onRemarkChanged(remark: String) {
        this.remark.value = remark

        viewModelScope.launch(createFallbackHandler() + scope) {
            isRecordMissing.value = !repository.api.isWorkOrderRecorded(deviceId)
        }
    }

    /**
     * The plan time is always first. The record time is added only for status 30. Period codes "0"
     * to "3" map to yearly, monthly, weekly and daily labels, and any other code adds nothing. The
     * building and floor names are joined with no separator and added only when non-empty, and
     * deviceAddr is likewise added only when non-empty.
     */
    fun buildSubItems(): List<SubItem> {
        val detail = inspectionDetail.value!!
        val subItems = arrayListOf<SubItem>()
        subItems.add(
            SubItem(
                itemTitles[1],
                DateUtils.formatDateSpan(detail.startTime, detail.endTime)
            )
        )
        if (detail.status == 30) {
            subItems.add(SubItem(itemTitles[2], DateUtils.formatDateTimeSeconds(detail.recordTime)))
        }
        detail.inspectionPeriod?.run {
            when (this) {
                "0" -> {
                    subItems.add(SubItem(itemTitles[3], "年检"))
                }
                "1" -> {
                    subItems.add(SubItem(itemTitles[3], "月检"))
                }
                "2" -> {
                    subItems.add(SubItem(itemTitles[3], "周检"))
                }
                "3" -> {
                    subItems.add(SubItem(itemTitles[3], "日检"))
                }
                else -> {}
            }
        }
        detail.buildingName?.run {
            var addr = this
            if (detail.floorName != null) addr = addr + detail.floorName
            SubItem(itemTitles[4], addr).apply { if (addr.isNotEmpty()) subItems.add(this) }
        }
        detail.deviceAddr?.run {
            SubItem(itemTitles[5], this).apply { if (this@run.isNotEmpty()) subItems.add(this) }
        }
        return subItems
    }


}
