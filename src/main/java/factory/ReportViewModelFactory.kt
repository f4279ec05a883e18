/*
 * Supplies the complaint module's ScanViewModel for the scan-result screen. create ignores
 * modelClass.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.complaint.ScanViewModel
import app.di.AppContainer

/**
 * Builds the ScanViewModel of the scan-result screen from the scanned text in the "result" extra.
 */
class ReportViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(host).getRepository()
        // A missing "result" extra throws at the !!, so the screen must be started with the
        // scanned text.
        return ScanViewModel(repository, host.intent.getStringExtra("result")!!) as T
    }
}
