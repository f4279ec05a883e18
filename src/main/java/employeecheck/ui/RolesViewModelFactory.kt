/*
 * Supplies the role picker's view model. Whatever class is asked for, create returns a new
 * ListController over the repository that AppContainer holds for the activity, cast to T
 * unchecked.
 */
package employeecheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.employeecheck.controller.RolesListActivity
import employeecheck.viewmodel.ListController

/** Builds the role picker's ListController over the app's repository. */
class RolesViewModelFactory(private val activity: RolesListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ListController(AppContainer.getInstance(activity).getRepository()) as T
    }
}
