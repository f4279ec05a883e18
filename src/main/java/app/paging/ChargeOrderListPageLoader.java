/*
 * Gives the paging base class pages of ChargeOrderListBean, each loaded by passing the current
 * filters to the repository API's listChargeOrders request.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class ChargeOrderListPageLoader extends BasePagingSource<ChargeOrderListBean> {
    public final DolphinRepository service;

    public ChargeOrderListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Exceptions from the request are not caught here, so they propagate to whoever invoked
     * fetchPage.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<ChargeOrderListBean>> continuation) {
        return service.getApi().listChargeOrders(filters, continuation);
    }
}
