/*
 * Creates InspectionViewModel2 with the container's repository and the optional status and
 * recordType extras, whatever class is requested.
 */
package app.viewmodel2

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import inspection.InspectionViewModel2

/**
 * Builds the inspection task list's view model. A screen started with "status" / "recordType"
 * extras (the search) filters by them; the list screen itself starts at the default tab.
 */
class InspectionViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val extras = host.intent.extras
        // Either key alone turns filtering on: an intent with only status = 2 gives true, with
        // recordType null.
        val useArguments = extras != null && (extras.containsKey("status") || extras.containsKey("recordType"))
        // A value under either key that is not an Int throws ClassCastException.
        return InspectionViewModel2(
            AppContainer.getInstance(host).getRepository(),
            useArguments,
            extras?.get("status") as Int?,
            extras?.get("recordType") as Int?
        ) as T
    }
}
