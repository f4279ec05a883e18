/*
 * Fetches one floor's detail into a FloorViewModel and records its building, between startLogin
 * and postSuccess; a null floor.floorId makes !! throw before anything is published.
 */
package app.viewmodel5

import com.dratavia.dolphin.vo.BuildingInfo
import com.dratavia.dolphin.vo.FloorInfo

class FloorDetailLoader(private val owner: FloorViewModel, private val floor: FloorInfo,
                        private val building: BuildingInfo) {
    suspend fun load() {
        owner.startLogin()
        owner.floorDetailLiveData.value = owner.repository.api.getFloorDetail(floor.floorId!!)
        owner.selectedBuildingLiveData.value = building
        owner.postSuccess()
    }
}
