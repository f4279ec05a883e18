/*
 * Fetches address-book search results as pages for the paging base.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope

class PhoneBookPagingSource(
    private val repository: DolphinRepository,
    params: HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<PhoneBookListBean>(params, scope) {

    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<PhoneBookListBean> {
        // The search result becomes the content list as it is, with three zero numeric fields.
        // Paging then depends only on how many entries come back.
        return PagingList(0L, 0L, 0L, repository.api.searchAddressBook(params))
    }

}
