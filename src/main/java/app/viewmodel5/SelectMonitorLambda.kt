/*
 * Selects the tree leaf at three indices, updating the path label and room id, then loads its
 * equipment.
 */
package app.viewmodel5

import kotlinx.coroutines.CoroutineScope

class SelectMonitorLambda(private val viewModel: MonitorViewModel, private val topIndex: Int, private val childIndex: Int, private val leafIndex: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // E.g. (0,1,2) picks the third leaf under the second branch of the first node; an
        // out-of-range index or null children throws.
        viewModel.monitorPath.value = "${viewModel.monitors.value!![topIndex].name}-${viewModel.monitors.value!![topIndex].children!![childIndex].name}-${viewModel.monitors.value!![topIndex].children!![childIndex].children!![leafIndex].name}"
        viewModel.roomId = viewModel.monitors.value!![topIndex].children!![childIndex].children!![leafIndex].id!!
        viewModel.equipments.value = viewModel.repository.api.listRoomEquipment(viewModel.roomId)
    }
}
