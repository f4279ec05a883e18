/*
 * Fetches message pages for the paging base straight from the API service.
 */
package app.paging

import api.ApiService
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope

class NoticePagingSource(
    private val repository: ApiService,
    params: HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<NoticeListBean>(params, scope) {

    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<NoticeListBean> {
        // Only the returned content is carried over. The three numeric fields are filled with 0
        // rather than taken from the response.
        return PagingList(0L, 0L, 0L,
            repository.listMessages(params).content
        )
    }

}
