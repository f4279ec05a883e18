/*
 * Creates a PointRecordViewModel for an activity from AppContainer's repository and the intent's
 * "point" PatrolPoint. It ignores modelClass and throws if the extra is missing.
 */
package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratavia.dolphin.vo.PatrolPoint
import app.di.AppContainer
import app.viewmodel.PointRecordViewModel

class RecordViewModelFactory2(private val producer: android.app.Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(producer).getRepository()
        val patrolPoint = producer.intent.getParcelableExtra<PatrolPoint>("point")!!
        return PointRecordViewModel(repository,patrolPoint) as T
    }
}
