/*
 * Supplies scan.ScanViewModel, the holder of the scan checks' LiveData, for any modelClass asked
 * for. The cast to T is unchecked.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import scan.ScanViewModel

/**
 * Builds the home page scanner's view model from the app container's repository.
 */
class ScanViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScanViewModel(AppContainer.getInstance(host).getRepository()) as T
    }
}
