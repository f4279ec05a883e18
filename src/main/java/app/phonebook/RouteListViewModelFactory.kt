package app.phonebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneBookListViewModel
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean

class RouteListViewModelFactory(
    private val outer: ActivityHolder2
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = AppContainer.instance(outer.activity)
        // "id" may be null here, but a missing "routes" extra throws before the view model is
        // built.
        val companyId = outer.activity.intent.getStringExtra("id")
        val routes = outer.activity.intent.getParcelableArrayListExtra<PhoneRouteBean>("routes")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneBookListViewModel(
            container.repository,
            companyId,
            routes
        ) as T
    }
}
