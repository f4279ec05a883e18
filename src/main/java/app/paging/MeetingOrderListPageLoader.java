/*
 * Loads MeetingOrderListBean pages for the paging base class, each one requested from the
 * repository API's listMeetingOrders with the current filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MeetingOrderListPageLoader extends BasePagingSource<MeetingOrderListBean> {
    public final DolphinRepository service;

    public MeetingOrderListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Any exception from the request is not caught here and reaches the caller of fetchPage.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MeetingOrderListBean>> continuation) {
        return service.getApi().listMeetingOrders(filters, continuation);
    }
}
