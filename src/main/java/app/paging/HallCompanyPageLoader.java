/*
 * Pages HallCompany items for the paging base class by sending each request's filters to the
 * repository API's listCompanies.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.HallCompany;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class HallCompanyPageLoader extends BasePagingSource<HallCompany> {
    public final DolphinRepository service;

    /**
     * Only the repository is kept here. Filters and scope go to the base class constructor.
     */
    public HallCompanyPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<HallCompany>> continuation) {
        return service.getApi().listCompanies(filters, continuation);
    }
}
