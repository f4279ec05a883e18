/*
 * Factory that ignores the requested class and always returns a PhoneBookListViewModel2 over the
 * repository from the activity's AppContainer; the unchecked cast holds only when that type is
 * asked for.
 */
package app.phonebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneBookListViewModel2
import com.dratavia.dolphin.ui.phonebook.controller.SearchPhoneUserActivity

/** Builds the phone-book search's paged view model over the app's repository. */
class PhoneUserDetailViewModel(private val activity: SearchPhoneUserActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PhoneBookListViewModel2(AppContainer.getInstance(activity).getRepository()) as T
    }
}
