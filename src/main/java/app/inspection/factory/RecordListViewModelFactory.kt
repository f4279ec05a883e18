/*
 * Builds an InspectionPlanViewModel whose query map holds the host intent's "status" and
 * "recordType" extras. It ignores modelClass and casts the result unchecked.
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.InspectionPlanViewModel

class RecordListViewModelFactory(
    private val host: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        // For status "0" and recordType "2", the map is {status=0, recordType=2}; either extra
        // missing makes the !! throw.
        var orderType = HashMap<String, String>()
        orderType["status"] = host.intent.getStringExtra("status")!!
        orderType["recordType"] = host.intent.getStringExtra("recordType")!!
        return InspectionPlanViewModel(appComponent.getRepository(), orderType) as T
    }
}
