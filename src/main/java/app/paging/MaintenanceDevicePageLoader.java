/*
 * Pages MaintenanceDevice entries for the paging base class by forwarding each request's filters
 * to the repository API's listMaintenanceDevices.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.MaintenanceDevice;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MaintenanceDevicePageLoader extends BasePagingSource<MaintenanceDevice> {
    public final DolphinRepository service;

    public MaintenanceDevicePageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * The API object is fetched from the repository on each call. The suspend-style Continuation
     * carries the page back when the request completes.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MaintenanceDevice>> continuation) {
        return service.getApi().listMaintenanceDevices(filters, continuation);
    }
}
