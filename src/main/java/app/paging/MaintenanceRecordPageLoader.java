/*
 * Pages MaintenanceRecord rows for one key: every fetch calls the repository API's
 * listMaintenanceDetails with that key and the request's filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.MaintenanceRecord;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MaintenanceRecordPageLoader extends BasePagingSource<MaintenanceRecord> {
    public final DolphinRepository service;
    public final String key;

    /**
     * The key is the second argument here, before filters and scope, unlike loaders such as
     * PersonPageLoader that take it last.
     */
    public MaintenanceRecordPageLoader(DolphinRepository service, String key, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MaintenanceRecord>> continuation) {
        return service.getApi().listMaintenanceDetails(key, filters, continuation);
    }
}
