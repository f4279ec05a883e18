/*
 * Holds the form state for a follow-up on one maintenance item: inspection choice, day, user name,
 * phone, free text and picked pictures. On creation it loads the first stored user into user.
 * buildSubItems makes summary rows from the maintenance fields. compressPictures uploads each
 * picture and collects the returned paths in compressedPaths, which SubmitMaintenanceCoroutine
 * reads when it builds the request.
 */
package app.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.Maintenance
import com.dratavia.dolphin.vo.SubItem
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class MaintenanceFollowUpViewModel(
        val repository: DolphinRepository,
        maintenance: Maintenance
) : LoginViewModel() {

    val followUpItems = DolphinApplication.instance!!.resources.getStringArray(R.array.follow_up_items)
    val inspectionResults = arrayListOf("未检测", "异常", "正常")
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData()
    val maintenance: Maintenance = maintenance
    /**
     * -1 is the value held before any choice is made.
     */
    val selectedInspection = MutableLiveData<Int>(-1)
    val maintenanceDay = MutableLiveData<String>("")
    val maintenanceUserName = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    val content = MutableLiveData<String>("")
    /**
     * Starts as an empty list, so the non-null read in compressPictures holds unless the value is
     * replaced with null.
     */
    var pictures = MutableLiveData<MutableList<LocalMedia>>(ArrayList())
    val submitSucceeded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Refilled by compressPictures with one returned path per picture, in pick order.
     */
    var compressedPaths: ArrayList<String> = ArrayList()
    val user: MutableLiveData<User> = MutableLiveData()

    init {
        viewModelScope.launch(scope + createExceptionHandler()) {
            user.value = repository.findFirstUser()
        }
    }

    /**
     * Build sub items
     */
    fun buildSubItems(): List<SubItem> {
        val subItems = mutableListOf<SubItem>()
        val buildingName = maintenance.buildingName
        val floorName = maintenance.floorName
        // The same rule as the detail screen: the row is dropped only when both names are null or
        // empty.
        if (!(buildingName.isNullOrEmpty() && floorName.isNullOrEmpty())) {
            subItems.add(SubItem(followUpItems[0], "${buildingName ?: ""}${floorName ?: ""}"))
        }
        subItems.add(SubItem(followUpItems[1], maintenance.deviceAddr))
        // Both times go into a single formatDateRange call rather than being formatted one by one.
        subItems.add(SubItem(followUpItems[2], DateUtils.formatDateRange(maintenance.startTime, maintenance.endTime)))

        return subItems
    }

    suspend fun compressPictures() {
        // With no pictures the method returns at once and leaves compressedPaths as it was.
        if (pictures.value!!.size > 0) {
            compressedPaths.clear()
            pictures.value?.forEach {
                // Uploads run one after another, each awaited in turn, so a thrown failure stops
                // the loop and leaves the list only partly filled.
                compressedPaths.add(repository.uploadFile(it.compressPath))
            }
        }
    }
}
