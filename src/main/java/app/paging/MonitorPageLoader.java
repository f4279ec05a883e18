/*
 * Pages MonitorBean items for the paging base class, fetching each page through the repository
 * API's listMonitorDevices with the given filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MonitorPageLoader extends BasePagingSource<MonitorBean> {
    public final DolphinRepository service;

    /**
     * Keeps only the repository. The filters and scope passed here are owned by the base class.
     */
    public MonitorPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MonitorBean>> continuation) {
        return service.getApi().listMonitorDevices(filters, continuation);
    }
}
