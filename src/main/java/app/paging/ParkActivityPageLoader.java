/*
 * Loads ParkActivity pages for the paging base class, each requested from the repository API's
 * listActivities with the filters provided.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.ParkActivity;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class ParkActivityPageLoader extends BasePagingSource<ParkActivity> {
    public final DolphinRepository service;

    /**
     * The repository is stored for later fetches. Filters and scope belong to the base class.
     */
    public ParkActivityPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<ParkActivity>> continuation) {
        return service.getApi().listActivities(filters, continuation);
    }
}
