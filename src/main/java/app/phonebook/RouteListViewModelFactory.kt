/*
 * Builds PhoneBookListViewModel for the park phone list from the app container's repository plus
 * the company id and route list carried in the launching intent.
 */
package app.phonebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneBookListViewModel
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import com.dratavia.dolphin.ui.phonebook.controller.ParkPhoneListActivity

class RouteListViewModelFactory(
    private val activity: ParkPhoneListActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = AppContainer.instance(activity)
        // Unlike the routes, the id has no !!, so a missing "id" reaches the view model as null.
        val companyId = activity.intent.getStringExtra("id")
        // The "routes" list is required; the !! throws at creation if it is absent.
        val routes = activity.intent.getParcelableArrayListExtra<PhoneRouteBean>("routes")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneBookListViewModel(
            container.getRepository(),
            companyId,
            routes
        ) as T
    }
}
