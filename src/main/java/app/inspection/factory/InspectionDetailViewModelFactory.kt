/*
 * Builds a RandomInspectionViewModel for the Inspection carried as a Parcelable in the host
 * intent. It ignores modelClass and casts the result unchecked.
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.RandomInspectionViewModel
import com.dratavia.dolphin.vo.Inspection

class InspectionDetailViewModelFactory(
    private val host: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        // The "detail" extra must be a parcelled Inspection; if it is absent, the !! throws.
        val detail = host.intent.getParcelableExtra<Inspection>("detail")!!
        return RandomInspectionViewModel(
            appComponent.getRepository(),
            detail
        ) as T
    }

}
