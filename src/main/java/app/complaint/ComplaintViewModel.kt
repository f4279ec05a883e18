/*
 * Holds the complaint form's state as LiveData and uploads the chosen images before submission.
 */
package app.complaint

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.OrderType
import com.luck.picture.lib.entity.LocalMedia

class ComplaintViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val content = MutableLiveData("")
    val loading = MutableLiveData(false)
    var selectedImages = MutableLiveData<List<LocalMedia>>(ArrayList())
    var compressedPaths = ArrayList<String>()

    val orderType = MutableLiveData<OrderType>()
    /**
     * Parallel to orderTypeNames: index i of the names labels orderTypes[i].
     */
    val orderTypes = arrayOf(OrderType(2, "投诉"), OrderType(3, "建议"))
    val orderTypeNames = arrayOf("投诉", "建议")
    val hint = MutableLiveData("请选择服务类型")


    val submitted = MutableLiveData<Boolean>()

    /**
     * Uploads each image's compressPath and keeps the returned server paths in selection order;
     * clearing first stops repeated calls from appending duplicates.
     */
    suspend fun compressImages() {
        if (selectedImages.value!!.size <= 0) return
        compressedPaths.clear()
        for (image in selectedImages.value ?: return) {
            val path = image.compressPath
            val serverPath = repository.uploadFile(path)
            compressedPaths.add(serverPath)
        }
    }
}
