/*
 * Supplies BasePagingSource with pages of CompanyBean from listCompaniesByCommunity, forwarding
 * the parameter map it is handed.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class CompanyPagingRequest(
    private val service: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<CompanyBean>(params,scope) {
    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<CompanyBean> {
        // Nothing from the response fills PagingList's first three fields; they are always 0L
        // here.
        return PagingList(0L, 0L, 0L, service.api.listCompaniesByCommunity(params))
    }
}
