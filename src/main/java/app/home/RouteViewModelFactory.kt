package app.home

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.menu.PhoneBookViewModel

class RouteViewModelFactory(private val host: Activity) :
        ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.HOLDER[host]
        val id = host.intent.getStringExtra("id")
        // The activity must carry a "routes" extra or this throws; an absent "id" asks for the
        // top level.
        return PhoneBookViewModel(container.getRepository(), id ?: "",  host.intent.getParcelableArrayListExtra("routes")!!) as T
    }

}
