/*
 * Loads one point record for pointId when created, splits its comma-separated recordPictures into
 * the pictures list, and lets the screen reload the detail or submit a new punch. Each network
 * call runs in viewModelScope combined with scope and an exception handler, framed by
 * startLoadingData or startLogin and a success post. submitPunch reads content and selectedMedia,
 * uploads each file, sends the joined upload paths with the text, and then empties the picture
 * library's cache.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.vo.Picture
import com.dratavia.dolphin.vo.PointDetail
import com.dratavia.dolphin.vo.Punch
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PointDetailViewModel(val repository: DolphinRepository, val pointId: String): LoginViewModel() {


    val pointDetail = MutableLiveData<PointDetail>()

    val content = MutableLiveData("")
    var selectedMedia = MutableLiveData<MutableList<LocalMedia>>(mutableListOf())

    val pictures = MutableLiveData<List<Picture>>(emptyList())

    // 已上传图片的路径
    var uploadedPaths = ArrayList<String>()


    init {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            pointDetail.value = repository.api.getPointRecordDetail(pointId) // 加载打点信息

            // 解析记录中的图片地址
            val recordPictures = pointDetail.value!!.recordPictures
            // Each comma-separated piece of recordPictures becomes one Picture; a null
            // recordPictures leaves the list empty.
            val pics = ArrayList<Picture>()
            if (recordPictures != null) {
                val urls = recordPictures.split(",").toTypedArray()
                if (urls.isNotEmpty()) {
                    for (url in urls) {
                        pics.add(Picture(url = url))
                    }
                }
            }
            pictures.value = pics
            postEmptySuccess()
        }
    }


    /**
     * 刷新打点信息
     */
    fun refreshPointInfo() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            val detail = repository.api.getPointRecordDetail(pointId) // 加载打点信息
            // Only pointDetail is replaced here; pictures keeps the list parsed in init.
            pointDetail.value = detail
            postEmptySuccess()
        }
    }



    // 提交打点
    fun submitPunch() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLogin()

            // 上传文件
            // Cleared before uploading so paths from an earlier submit are not sent again.
            uploadedPaths.clear()
            if (selectedMedia.value!!.size > 0) {
                selectedMedia.value?.forEach {
                    val compressPath = it.compressPath
                    // Uploads run one after another, so uploadedPaths keeps the selection order; a
                    // failing upload ends the coroutine before the record is sent.
                    val uploadPath = repository.uploadFile(compressPath)
                    uploadedPaths.add(uploadPath)
                }
            }

            // 提交记录
            val contentText = content.value!!
            val joined = uploadedPaths.joinToString()
            // joinToString separates with a comma and a space, and the replace strips every space,
            // so [a.jpg, b.jpg] gives "a.jpg,b.jpg"; with no uploads, null is sent.
            val recordPictures = if (uploadedPaths.isNotEmpty()) joined.replace(" ", "") else null
            val record = Punch(contentText, recordPictures)
            repository.api.updatePatrolPointRecord(pointId, record) // 提交记录

            // 清空图片缓存
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher, and only after the record call has returned.
                PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
            }

            // 提交结束
            postSuccess()
        }
    }
}
