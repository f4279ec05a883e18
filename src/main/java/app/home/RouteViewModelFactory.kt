package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.menu.PhoneBookViewModel

class RouteViewModelFactory(private val host: ActivityHolder2) :
        ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.HOLDER[host.activity]
        val id = host.activity.intent.getStringExtra("id")
        // The activity must carry a "routes" extra or this throws; "id" may be absent and passes
        // null.
        return PhoneBookViewModel(container.getRepository(), id,  host.activity.intent.getParcelableArrayListExtra("routes")!!) as T
    }

}
