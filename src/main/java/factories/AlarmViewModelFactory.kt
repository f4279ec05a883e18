package factories

import alarm.AlarmViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository

/**
 * @description 报警 ViewModel 工厂

 */
class AlarmViewModelFactory(val host: MaintenanceActivity.AlarmHost) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host.outer)
        val repository: DolphinRepository = container.getRepository()
        // alarmKey must be set on the host activity before the first ViewModel request; a null key
        // throws here.
        val key = host.outer.alarmKey!!
        return AlarmViewModel(repository, key) as T
    }
}
