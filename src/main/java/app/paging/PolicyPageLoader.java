/*
 * Supplies Policy pages to the paging base class, each fetched with the repository API's
 * listPolicies and the given filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Policy;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class PolicyPageLoader extends BasePagingSource<Policy> {
    public final DolphinRepository service;

    public PolicyPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Returns the API call's result directly, so a suspended call resumes the Continuation with
     * the page later.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Policy>> continuation) {
        return service.getApi().listPolicies(filters, continuation);
    }
}
