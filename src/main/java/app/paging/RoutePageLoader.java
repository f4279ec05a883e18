/*
 * Supplies Route pages to the paging base class by sending each request's filters to the
 * repository API's listPatrolRoutes.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Route;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class RoutePageLoader extends BasePagingSource<Route> {
    public final DolphinRepository service;

    public RoutePageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Filters go through as received, and the page or a suspension marker is returned straight
     * from the API call.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Route>> continuation) {
        return service.getApi().listPatrolRoutes(filters, continuation);
    }
}
