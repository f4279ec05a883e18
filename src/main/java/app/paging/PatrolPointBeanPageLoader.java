/*
 * Pages PatrolPointBean rows for the paging base class by calling listPatrolManagerPoints directly
 * on an ApiService, not through a repository as PatrolPointPageLoader does.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import api.ApiService;

import kotlin.coroutines.Continuation;

public final class PatrolPointBeanPageLoader extends BasePagingSource<PatrolPointBean> {
    public final ApiService service;

    public PatrolPointBeanPageLoader(ApiService service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Filters are forwarded unchanged, and failures from the call are left to the caller of
     * fetchPage.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<PatrolPointBean>> continuation) {
        return service.listPatrolManagerPoints(filters, continuation);
    }
}
