/*
 * Holds the alarm-handling screen's state: the fetched alarm detail, display lines derived from
 * it, and the images chosen for upload. Construction immediately launches a coroutine on
 * viewModelScope that marks loading started, fetches the detail for key, builds detailLines and
 * then reports success, so alarmDetail is set before detailLines. compressImages runs only when a
 * caller invokes it; it uploads each selected image's compressed file in list order and collects
 * the returned keys in pathList, matching mediaList order.
 */
package alarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import app.util.DateUtils
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail
import com.luck.picture.lib.entity.LocalMedia

/**
 * @description 报警 ViewModel
 */
class AlarmViewModel(val repository: DolphinRepository, val key: String) : LoginViewModel() {

    val message = MutableLiveData<String>()
    val alarmDetail = MutableLiveData<AlarmDetail>()
    // 选中的图片列表
    var mediaList = MutableLiveData<MutableList<LocalMedia>?>(mutableListOf())
    // 图片上传后返回的结果列表
    var pathList: ArrayList<String> = ArrayList()
    val isRefreshing = MutableLiveData<Boolean>()
    // 根据条件拼接好的告警详情数据
    val detailLines = MutableLiveData<List<String>>()
    val isSuccess = MutableLiveData<Boolean>()

    // 逐个上传选中图片的压缩文件, 并记录返回结果
    suspend fun compressImages() {
        // Nothing is uploaded on a null or empty selection, and pathList then keeps its earlier
        // results.
        if (mediaList.value == null)
            return

        if (mediaList.value!!.size <= 0)
            return

        // Cleared before uploading so a repeated call does not append keys twice; if an upload
        // throws midway, pathList holds only the keys returned before it.
        pathList.clear()

        for (localMedia in mediaList.value ?: return) {
            val key = repository.uploadFile(localMedia.compressPath)
            pathList.add(key)
        }
    }

    init {

        // 获取报警详情
        CoroutineUtils.launch(viewModelScope, createExceptionHandler().plus(scope)) {
            startLoadingData()

            // 1, 获取报警详情
            alarmDetail.value = repository.fetchAlarmDetail(key)

            // 2, 根据不同条件补充后显示
            val detail = alarmDetail.value!!
            val lines = mutableListOf<String>()

            // Type 6 leads with cameraField and adds location and address; other types lead with
            // the time. For example, type 6 with an empty address and no handler yields three
            // lines: camera field, location, time.
            if (detail.alertType == 6) {
                // 2.1 alertType 为 6 时的显示元素

                // 第一行要显示的是 cameraField
                lines.add(detail.cameraField!!)

                // 第二行要显示的是位置, 可能为空
                detail.deviceLocation?.run {
                    // Empty strings are skipped as well as nulls.
                    if (isNotEmpty())
                        lines.add(detail.deviceLocation)
                }

                // 第三行要显示的是住址, 可能为空
                detail.deviceAddr?.run {
                    if (isNotEmpty())
                        lines.add(detail.deviceAddr)
                }

                // 第四行要显示的是时间, 一定有值
                lines.add(String.format(DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_time), DateUtils.formatDateTimeSeconds(detail.timeStamp)))

                // 第五行要显示的是处理人, 可能为空
                detail.handlePeople?.run {
                    if (isNotEmpty())
                        lines.add(String.format(DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_handle_people, detail.handlePeople)))
                }
            } else {
                // 2.2 其他类型的显示元素

                // 第一行要显示的是时间, 一定有值
                lines.add(String.format(DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_time), DateUtils.formatDateTimeSeconds(detail.timeStamp)))

                // 第二行要显示的是 cameraField
                lines.add(detail.cameraField!!)

                // 第三行要显示的是处理人, 可能为空
                detail.handlePeople?.run {
                    if (isNotEmpty())
                        lines.add(String.format(DolphinApplication.instance!!.applicationContext.resources.getString(R.string.alarm_handle_people, detail.handlePeople)))
                }
            }

            // Published once after every line is built, so observers never see a partial list.
            detailLines.value = lines

            // 完成数据加载
            postEmptySuccess()
        }
    }
}
