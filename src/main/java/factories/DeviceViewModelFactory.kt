package factories

import alarm.AlarmListViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.alarm.controller.AlarmListActivity

/**
 * @description 设备列表 ViewModel 工厂。
 */
class DeviceViewModelFactory(val host: AlarmListActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host)
        val repository: DolphinRepository = container.getRepository()
        // type must be set on the host activity before the first ViewModel request, or this
        // assertion throws.
        val type = host.type!!
        return AlarmListViewModel(repository, type) as T
    }
}
