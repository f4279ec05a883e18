/*
 * Pages phone-book companies by handing each parameter map to listAddressBookCompanies and
 * wrapping the returned list.
 */
package app.paging

import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class PhoneCompanyPagingRequest (
    private val service: DolphinRepository,
    params:HashMap<String, String>,
    scope: CoroutineScope

): BasePagingSource<PhoneCompanyListBean>(params,scope) {
    override suspend fun fetchPage(params: HashMap<String, String>): PagingList<PhoneCompanyListBean> {
        // The zeros are constant, so no field but the list reflects the server's answer.
        return PagingList(0L, 0L, 0L, service.api.listAddressBookCompanies(params))
    }
}
