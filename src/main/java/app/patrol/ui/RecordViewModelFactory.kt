/*
 * Builds a PatrolPointDetailViewModel from the repository and the extras of the activity's
 * launching intent, whatever modelClass is asked for.
 */
package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel.PatrolPointDetailViewModel

class RecordViewModelFactory(private val owner: android.app.Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = AppContainer.getInstance(owner)
        // recordId and status may be null; only a missing pointId throws, and showRelative
        // defaults to false.
        val id = owner.intent.getStringExtra("recordId")
        val status = owner.intent.getStringExtra("status")
        val pointId = owner.intent.getStringExtra("pointId")!!
        val showRelative = owner.intent.getBooleanExtra("showRelative", false)
        return PatrolPointDetailViewModel(component.getRepository(), pointId, id, status, showRelative) as T
    }
}
