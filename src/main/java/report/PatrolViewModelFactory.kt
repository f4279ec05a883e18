package report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean
import app.complaint.RepairOrderViewModel

/**
 * @description 巡更报修/报事 ViewModel 工厂。
 */
class PatrolViewModelFactory(val host: PointRecordHolder) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host.outer)
        // The intent's "type" falls back to 0; a non-null typeText overrides it and must parse as
        // an integer, or toInt throws.
        var defaultType = host.outer.intent.getIntExtra("type", 0)
        if (host.outer.typeText != null)
            defaultType = host.outer.typeText!!.toInt()
        // Absent extras come back as null and are passed on unchanged.
        val businessId = host.outer.intent.getStringExtra("businessId")
        val address = host.outer.intent.getStringExtra("address")
        val businessType = host.outer.intent.getStringExtra("businessType")
        val patrolPointDetailBean =
            host.outer.intent.getParcelableExtra<PatrolPointDetailBean>("patrolDetail")
        val repository: DolphinRepository = container.getRepository()
        return RepairOrderViewModel(
            repository,
            defaultType,
            businessId,
            address,
            businessType,
            patrolPointDetailBean
        ) as T
    }
}
