/*
 * Loads EmployeeCheckListBean pages for the paging base class by calling listCompanyAuditAccounts
 * on an ApiService held directly, instead of going through the repository like most sibling
 * loaders.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import api.ApiService;

import kotlin.coroutines.Continuation;

public final class EmployeeCheckListPageLoader extends BasePagingSource<EmployeeCheckListBean> {
    public final ApiService service;

    public EmployeeCheckListPageLoader(ApiService service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Filters are forwarded without change. The call may suspend and then deliver the page through
     * the Continuation.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<EmployeeCheckListBean>> continuation) {
        return service.listCompanyAuditAccounts(filters, continuation);
    }
}
