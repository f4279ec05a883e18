/*
 * Pages phone-book staff entries by forwarding the paging parameters to
 * listAddressBookCompanyStaff and wrapping the returned list.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class PhoneBookPagingRequest(
    private val service: DolphinRepository,
    params:HashMap<String, String>,
    scope: CoroutineScope
) : BasePagingSource<PhoneBookListBean>(params,scope) {
    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<PhoneBookListBean> {
        // The list is the fourth PagingList argument, and the three leading values are fixed at
        // zero.
        return PagingList(0L, 0L, 0L, service.api.listAddressBookCompanyStaff(params))
    }
}
