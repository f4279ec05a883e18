/*
 * Supplies pages of Maintenance records to the paging base class through the repository API's
 * listMaintenanceRecords, with the filters passed in each time.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.Maintenance;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MaintenancePageLoader extends BasePagingSource<Maintenance> {
    public final DolphinRepository service;

    /**
     * Filters and scope are handed to the base class. The repository is the only state this loader
     * adds.
     */
    public MaintenancePageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Maintenance>> continuation) {
        return service.getApi().listMaintenanceRecords(filters, continuation);
    }
}
