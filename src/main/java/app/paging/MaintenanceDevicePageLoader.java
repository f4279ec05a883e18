package app.paging;

import com.dratavia.dolphin.vo.MaintenanceDevice;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

/**
 * Maintenance device list source.
 */
public final class MaintenanceDevicePageLoader extends BasePagingSource<MaintenanceDevice> {
    public final DolphinRepository service;

    public MaintenanceDevicePageLoader(DolphinRepository service, HashMap<String, String> filters, g7.c0_2 scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MaintenanceDevice>> continuation) {
        // Forwards filters untouched. The api result, including a suspended call, returns straight
        // to the caller.
        return service.api.listMaintenanceDevices(filters, continuation);
    }
}
