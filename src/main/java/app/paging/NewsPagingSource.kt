/*
 * Fetches news pages for the paging base and picks the endpoint from the type given at
 * construction.
 */
package app.paging

import app.model.CollectionType2
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.News
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope

class NewsPagingSource(
    private val repository: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope,
    private val type: Int
) : BasePagingSource<News>(params, scope) {

    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<News> {
        // Only the Flash collection type uses listNews. Every other type goes to listPartyNews
        // with the same params.
        return if (type == CollectionType2.Flash.type) {
            repository.api.listNews(params)
        } else {
            repository.api.listPartyNews(params)
        }
    }

}
