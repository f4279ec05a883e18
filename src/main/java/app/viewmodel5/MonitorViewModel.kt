/*
 * Backs a monitor screen: the loaded monitor tree, the selected room's path label and equipment, a
 * preview detail, the community name and one video player. Creation starts two independent
 * coroutines, one for the tree and first room, the other for the community name.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Equipment
import com.dratavia.dolphin.vo.Monitor
import com.dratavia.dolphin.vo.MonitorDetail
import com.hikvision.open.hikvideoplayer.HikVideoPlayer
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory
import kotlinx.coroutines.launch

class MonitorViewModel(val repository: DolphinRepository) : LoginViewModel(), HikVideoPlayerCallback {
    val monitors = MutableLiveData<List<Monitor>>()
    /**
     * Set only once the tree has loaded; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomId: String
    val monitorPath = MutableLiveData<String>()
    val equipments = MutableLiveData<List<Equipment>>()
    val monitorDetail = MutableLiveData<MonitorDetail>()
    val communityName = MutableLiveData<String>()
    val player: HikVideoPlayer

    val loading = MutableLiveData<Boolean>()

    init {
        // Load the monitor tree and select the first room of the first branch
        viewModelScope.launch(createExceptionHandler() + scope) {
            monitors.value = repository.api.getEnterpriseMonitorTree()
            // Joins top, branch and leaf names with hyphens, e.g. "A-B-C"; an empty list or null
            // children throws inside this coroutine.
            monitorPath.value = "${monitors.value!![0].name}-${monitors.value!![0].children!![0].name}-${monitors.value!![0].children!![0].children!![0].name}"
            roomId = monitors.value!![0].children!![0].children!![0].id!!
            equipments.value = repository.api.listRoomEquipment(roomId)
        }
        player = HikVideoPlayerFactory.provideHikVideoPlayer()
        player.setHardDecodePlay(true)
        player.setSmartDetect(true)
        // Runs apart from the tree load, so either may finish first; null if no user or community.
        viewModelScope.launch {
            communityName.value = repository.findFirstUser()?.currentCommunity?.communityName
        }
    }

    /**
     * Player status changes are ignored.
     */
    override fun onPlayerStatus(status: HikVideoPlayerCallback.Status, code: Int) {
    }
}
