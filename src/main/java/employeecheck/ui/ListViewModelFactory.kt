package employeecheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import employeecheck.viewmodel.CheckDetailViewModel2
import com.dratavia.dolphin.ui.employeecheck.controller.EmployeeCheckDetailActivity

class ListViewModelFactory(private val activity: EmployeeCheckDetailActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The activity's id must be set before the viewmodel is first requested, or "!!"
        // throws.
        return CheckDetailViewModel2(
            AppContainer.getInstance(activity).getRepository(),
            activity.id!!
        ) as T
    }
}
