/*
 * Builds an InspectionListViewModel whose query map merges the host intent's "type" string with
 * the orderType and deviceType of the parcelled InspectionTypeItem in "item".
 */
package app.inspection.factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.inspection.viewmodel.InspectionListViewModel
import com.dratavia.dolphin.vo.InspectionTypeItem

/*
*  @描述：  ViewModelFactory：用于传入参数（Repository和InspectionType）创建巡检列表模块的ViewModel
*/
class InspectionTypeViewModelFactory(
    private val host: Activity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appComponent = AppContainer.getInstance(host)
        val status = host.intent.getStringExtra("type")!!
        val typeItem = host.intent.getParcelableExtra<InspectionTypeItem>("item")!!
        // For type "1" and an item with orderType "A" and deviceType "B", the map is {type=1,
        // orderType=A, deviceType=B}; both extras must be present, or the !! throws first.
        var orderType = HashMap<String, String>()
        orderType["type"] = status
        orderType["orderType"] = typeItem.orderType
        orderType["deviceType"] = typeItem.deviceType
        return InspectionListViewModel(appComponent.getRepository(),orderType) as T
    }
}
