/*
 * Fetches inspection pages for the shared paging base and chooses between two API listings by
 * mode.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Inspection
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope

class InspectionPagingSource(
    private val repository: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope,
    private val mode: Int
) : BasePagingSource<Inspection>(params, scope) {

    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<Inspection> {
        // Mode 1 selects the general inspection list. Any other value lists device inspections
        // with the same params.
        return if (mode == 1) {
            repository.api.listInspections(params)
        } else {
            repository.api.listDeviceInspections(params)
        }
    }
}
