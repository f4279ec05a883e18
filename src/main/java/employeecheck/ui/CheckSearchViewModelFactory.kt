package employeecheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.employeecheck.controller.EmployeeCheckSearchActivity
import employeecheck.viewmodel.EmployeeCheckSearchViewModel

/** Builds the staff-binding search's view model with an empty query (the keyword is added later). */
class CheckSearchViewModelFactory(private val activity: EmployeeCheckSearchActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EmployeeCheckSearchViewModel(AppContainer.getInstance(activity), HashMap()) as T
    }
}
