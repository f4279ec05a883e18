package factories

import alarm.AlarmListViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository

/**
 * @description 设备列表 ViewModel 工厂。
 */
class DeviceViewModelFactory(val host: PointRecordHolder) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host.outer)
        val repository: DolphinRepository = container.getRepository()
        // deviceId must be set on the host activity before the first ViewModel request, or this
        // assertion throws.
        val deviceId = host.outer.deviceId!!
        return AlarmListViewModel(repository, deviceId) as T
    }
}
