/*
 * Loads PointRecord pages for one key by calling the repository API's listPointRecords with that
 * key and the filters of each request.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.PointRecord;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class PointRecordPageLoader extends BasePagingSource<PointRecord> {
    public final DolphinRepository service;
    public final String key;

    /**
     * Here the key comes second, before filters and scope, as in MaintenanceRecordPageLoader. It
     * is stored and never passed to the base class.
     */
    public PointRecordPageLoader(DolphinRepository service, String key, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<PointRecord>> continuation) {
        return service.getApi().listPointRecords(key, filters, continuation);
    }
}
