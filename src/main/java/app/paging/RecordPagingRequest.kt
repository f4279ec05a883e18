/*
 * Pages patrol records, choosing one of two repository endpoints by isLate and passing type along
 * with the paging parameters.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.Record
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class RecordPagingRequest(
    private val service: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope,
    private val type: String,
    private val isLate: Boolean
) : BasePagingSource<Record>(params,scope) {
    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<Record> {
        // Unlike the other sources here, the API result is returned as the PagingList itself, not
        // wrapped with zeros.
        return if(isLate){
            service.api.listPatrolPlanRecords(type,params)
        }else{
            service.api.listPatrolPlanDetailRecords(type,params)
        }
    }

}
