/*
 * Pages RandomInspectionRecordBean rows for one key: each fetch passes the stored key and the
 * request's filters to the repository API's listRandomInspectionRecords.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class RandomInspectionRecordPageLoader extends BasePagingSource<RandomInspectionRecordBean> {
    public final DolphinRepository service;
    /**
     * Fixed at construction, taken as the last constructor argument and kept outside the filter
     * map, so changing filters cannot alter it. A new key needs a new loader.
     */
    public final String key;

    public RandomInspectionRecordPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<RandomInspectionRecordBean>> continuation) {
        return service.getApi().listRandomInspectionRecords(key, filters, continuation);
    }
}
