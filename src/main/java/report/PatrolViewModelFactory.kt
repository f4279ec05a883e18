/*
 * Builds a RepairOrderViewModel for the report screen from the host activity's intent extras and
 * the shared repository.
 */
package report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean
import app.complaint.RepairOrderViewModel
import com.dratavia.dolphin.ui.report.controller.ReportCenterActivity

/**
 * @description 巡更报修/报事 ViewModel 工厂。
 */
class PatrolViewModelFactory(val host: ReportCenterActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val container = AppContainer.from(host)
        // The intent's "type" extra, or 0 when absent, is used only while host.type is null;
        // otherwise host.type wins, so extra 2 with host.type 5 gives 5.
        var defaultType = host.intent.getIntExtra("type", 0)
        if (host.type != null)
            defaultType = host.type!!.toInt()
        // Missing string extras come back as null and are passed on as is, like a missing
        // patrolDetail.
        val businessId = host.intent.getStringExtra("businessId")
        val address = host.intent.getStringExtra("address")
        val businessType = host.intent.getStringExtra("businessType")
        val patrolPointDetailBean =
            host.intent.getParcelableExtra<PatrolPointDetailBean>("patrolDetail")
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
