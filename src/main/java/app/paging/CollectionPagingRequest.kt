/*
 * Supplies BasePagingSource with pages from the repository's listFollows call, passing the
 * caller's parameter map through unchanged.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.Collection
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class CollectionPagingRequest(
    private val service: DolphinRepository,
    params:HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<Collection>(params,scope) {
    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<Collection> {
        // The three 0L values are fixed, so only the fetched list comes from the response.
        return PagingList(0L, 0L, 0L, service.api.listFollows(params))
    }
}
