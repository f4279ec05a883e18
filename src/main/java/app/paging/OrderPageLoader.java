/*
 * Supplies Order pages to the paging base class by passing each request's filters to the
 * repository API's listWorkOrders.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.Order;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class OrderPageLoader extends BasePagingSource<Order> {
    public final DolphinRepository service;

    public OrderPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Filters go through unchanged, and the suspend-style return hands back the page or a
     * suspension marker.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Order>> continuation) {
        return service.getApi().listWorkOrders(filters, continuation);
    }
}
