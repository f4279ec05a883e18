package app.patrol.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratavia.dolphin.vo.PatrolPoint
import app.di.AppContainer
import app.viewmodel.PointRecordViewModel

class RecordViewModelFactory2(private val producer: RecordFactoryProducer) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(producer.activity).repository
        // The activity must carry a "point" extra, or this throws. The requested class is ignored.
        val patrolPoint = producer.activity.intent.getParcelableExtra<PatrolPoint>("point")!!
        return PointRecordViewModel(repository,patrolPoint) as T
    }
}
