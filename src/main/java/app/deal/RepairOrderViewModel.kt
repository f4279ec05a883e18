/*
 * Holds the state of a repair-order form: status text, a loading flag, the picked media and the
 * chosen order type. compressMedia walks mediaList, hands each item's compressPath to the
 * repository's uploadFile and collects the returned strings in compressedPaths. orderTypeNames and
 * orderTypes are parallel arrays.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import com.dratavia.dolphin.vo.OrderType
import com.luck.picture.lib.entity.LocalMedia
import app.repository.DolphinRepository

class RepairOrderViewModel(val repository: DolphinRepository, val orderId: String) : LoginViewModel() {


    val statusText: MutableLiveData<String> = MutableLiveData("")


    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    var mediaList: MutableLiveData<MutableList<LocalMedia>> = MutableLiveData(ArrayList())

    val canSubmit: MutableLiveData<Boolean> = MutableLiveData(

    )


    val orderTypeHint = MutableLiveData("请选择工单类型")


    var compressedPaths: ArrayList<String> = ArrayList()


    val selectedOrderType: MutableLiveData<OrderType> = MutableLiveData()


    /**
     * Index i here matches orderTypes[i], whose ids are 0 and 1.
     */
    val orderTypeNames = arrayOf("室内报修", "公共区域报修")

    val orderTypes = arrayOf(OrderType(0, "室内报修"), OrderType(1, "公共区域报修"))


    /**
     * Passes the compressed file of every selected media to the repository
     * and collects the returned paths.
     */
    suspend fun compressMedia() {
        // A null mediaList value throws here. An empty list returns before the clear, so
        // compressedPaths keeps its previous contents.
        if (mediaList.value!!.size <= 0) {
            return
        }
        // Cleared first so repeated calls do not pile up results from earlier runs.
        compressedPaths.clear()
        mediaList.value?.forEach { item ->
            val compressFilePath: String = item.compressPath
            // Results are added in mediaList order, one per media item.
            repository.uploadFile(compressFilePath).let {
                compressedPaths.add(it)
            }

        }


    }

}
