/*
 * Fetches RenviFen power records as pages for the paging base.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope

class RenviFenPagingSource(
    private val repository: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<RenviFen>(params, scope) {

    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<RenviFen> {
        // Only the response content is kept, wrapped with three zero numeric fields. The base
        // still decides on a next page by whether 20 items came back.
        return PagingList(0L, 0L, 0L,
            repository.api.listRenviFenPower(params).content
        )
    }

}
