package factories

import alarm.AlarmViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.alarm.controller.AlarmHandleActivity

/**
 * @description 报警 ViewModel 工厂

 */
class AlarmViewModelFactory(val host: AlarmHandleActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host)
        val repository: DolphinRepository = container.getRepository()
        // id must be set on the host activity before the first ViewModel request; a null id
        // throws here.
        val key = host.id!!
        return AlarmViewModel(repository, key) as T
    }
}
