package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.viewmodel.PatrolPointDetailViewModel

class RecordViewModelFactory(private val owner: RecordViewModelProducer) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = AppContainer.getInstance(owner.activity)
        val id = owner.activity.intent.getStringExtra("recordId")
        val status = owner.activity.intent.getStringExtra("status")
        // pointId is the only required extra and throws here if absent; recordId and status may
        // pass on as null.
        val pointId = owner.activity.intent.getStringExtra("pointId")!!
        val showRelative = owner.activity.intent.getBooleanExtra("showRelative", false)
        return PatrolPointDetailViewModel(component.repository, pointId, id, status, showRelative) as T
    }
}
