/*
 * Holds building and floor data for a floor screen. Construction starts loadBuildings, which
 * fetches the asset area and building tree, then preselects the first building and its first
 * floor's detail. FloorDetailLoader later overwrites floorDetailLiveData and
 * selectedBuildingLiveData when another floor is chosen. states pairs five status labels with
 * circle drawables.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.AssetArea
import com.dratavia.dolphin.vo.BuildingInfo
import com.dratavia.dolphin.vo.FloorDetail
import com.dratavia.dolphin.vo.State
import kotlinx.coroutines.launch

class FloorViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val areaLiveData = MutableLiveData<AssetArea>()
    val floorDetailLiveData = MutableLiveData<FloorDetail>()
    val buildingsLiveData = MutableLiveData<List<BuildingInfo>>()
    val selectedBuildingLiveData = MutableLiveData<BuildingInfo>()
    var pendingCount = 0

    fun loadBuildings() {
        // The coroutine runs in viewModelScope, with createExceptionHandler() and scope added to
        // its context; each API call finishes before the next one starts.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            areaLiveData.value = repository.api.getAssetArea()
            val buildings = repository.api.getBuildingTree()
            buildingsLiveData.value = buildings
            // A null or empty tree leaves the selection and the detail unset, but postEmptySuccess
            // still runs.
            if (buildings != null && buildings.isNotEmpty()) {
                selectedBuildingLiveData.value = buildings[0]
                // Requires the first building to have a non-null floors list whose first entry has
                // a non-null floorId; otherwise this line throws inside the coroutine.
                floorDetailLiveData.value = repository.api.getFloorDetail(buildings[0].floors!![0].floorId!!)
            }
            postEmptySuccess()
        }
    }

    var loadCount = 0

    val states = arrayListOf(
            State(R.string.occupy, R.drawable.bg_circle_occupy),
            State(R.string.free, R.drawable.bg_circle_free),
            State(R.string.reserve, R.drawable.bg_circle_reserve),
            State(R.string.due, R.drawable.bg_circle_due),
            State(R.string.decoration, R.drawable.bg_circle_decoration)
    )

    /**
     * Placed after every property, so the LiveData fields the coroutine writes already exist when
     * it starts.
     */
    init {
        loadBuildings()
    }

}
