/*
 * Loads PatrolPoint pages for the paging base class through the repository API's listPatrolPoints,
 * sending the filters of each request.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.PatrolPoint;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class PatrolPointPageLoader extends BasePagingSource<PatrolPoint> {
    public final DolphinRepository service;

    public PatrolPointPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Unlike PatrolPointBeanPageLoader, this loader gets the API from the repository's getApi on
     * every fetch, and its result type is PatrolPoint.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<PatrolPoint>> continuation) {
        return service.getApi().listPatrolPoints(filters, continuation);
    }
}
