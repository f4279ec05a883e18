/*
 * Loads one maintenance record by id as soon as the view model is created, publishes it through
 * detail, then derives labelled display rows in subItems. Row labels come from a string-array
 * resource read by index 0 to 2, so that array needs at least three entries. Loading state is
 * raised with startLoadingData before the request and finished with postEmptySuccess after the
 * rows are set. contactName and contactPhone are not written here.
 */
package app.maintenance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.DateUtils
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDetail
import com.dratavia.dolphin.vo.SubItem
import kotlinx.coroutines.launch

class MaintenanceDetailViewModel(
        val repository: DolphinRepository,
        val maintenanceId: String
) : LoginViewModel() {

    val detail: MutableLiveData<MaintenanceDetail> = MutableLiveData()
    val subItems: MutableLiveData<List<SubItem>> = MutableLiveData()
    val contactName: MutableLiveData<String> = MutableLiveData()
    val contactPhone: MutableLiveData<String> = MutableLiveData()

    /**
     * Maintenance detail items
     */
    val detailItems = DolphinApplication.instance!!.resources.getStringArray(R.array.maintenance_detail_items)

    init {
        // The launch runs once per instance, with an exception handler added to the base scope, so
        // a failing request ends in that handler and postEmptySuccess is not reached.
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()

            // Do network call
            detail.value = repository.api.getMaintenanceRecord(maintenanceId)

            // Build sub items
            detail.value!!.apply {
                val subItems = mutableListOf<SubItem>()

                val buildingName = buildingName
                val floorName = floorName
                // The location row is left out only when both names are null or empty; otherwise
                // they are joined with no separator, e.g. building "A" and floor null give "A".
                if (!(buildingName.isNullOrEmpty() && floorName.isNullOrEmpty())) {
                    subItems.add(SubItem(detailItems[0], "${buildingName.orEmpty()}${floorName.orEmpty()}"))
                }
                subItems.add(SubItem(detailItems[1], deviceAddr))
                // Each end is formatted separately with formatDate and the two are joined by a
                // fixed separator character.
                subItems.add(SubItem(detailItems[2], DateUtils.formatDate(startTime) + "至" + DateUtils.formatDate(endTime)))

                // The qualified name reaches the LiveData field, because the local list above has
                // the same name.
                this@MaintenanceDetailViewModel.subItems.value = subItems
            }

            postEmptySuccess()
        }
    }
}
