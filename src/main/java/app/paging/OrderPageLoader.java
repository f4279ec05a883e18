package app.paging;

import com.dratavia.dolphin.vo.Order;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

/**
 * Work order list source.
 */
public final class OrderPageLoader extends BasePagingSource<Order> {
    public final DolphinRepository service;

    public OrderPageLoader(DolphinRepository service, HashMap<String, String> filters, g7.c0_2 scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Order>> continuation) {
        // Filters go to the api unchanged.
        return service.api.listWorkOrders(filters, continuation);
    }
}
