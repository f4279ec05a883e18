/*
 * Loads ChargingPileListBean pages for the paging base class through the repository API's
 * listChargingPiles, forwarding the base class's filter map each time.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class ChargingPileListPageLoader extends BasePagingSource<ChargingPileListBean> {
    public final DolphinRepository service;

    /**
     * Filters and scope go straight to the base constructor, which owns them. Only the repository
     * is stored on this subclass.
     */
    public ChargingPileListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<ChargingPileListBean>> continuation) {
        return service.getApi().listChargingPiles(filters, continuation);
    }
}
