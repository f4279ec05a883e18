/*
 * Supplies the attendance screen's CheckingInViewModel. create ignores modelClass and builds the
 * view model over the repository that AppContainer gives for the activity, casting it to T
 * unchecked.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkingin.CheckingInViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.checkingin.controller.CheckingInActivity

/** Builds the attendance screen's view model over the app's repository. */
class CheckingInViewModelFactory(private val activity: CheckingInActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CheckingInViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
