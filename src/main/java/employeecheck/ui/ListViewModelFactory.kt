package employeecheck.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import employeecheck.viewmodel.CheckDetailViewModel2

class ListViewModelFactory(private val activity: CheckListActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The activity's checkId must be set before the viewmodel is first requested, or "!!"
        // throws.
        return CheckDetailViewModel2(
            AppContainer.getInstance(activity).repository,
            activity.checkId!!
        ) as T
    }
}
