/*
 * Pages InspectionRecordBean rows tied to one key: each fetch sends that key plus the request's
 * filters to the repository API's listInspectionRecords.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class InspectionRecordPageLoader extends BasePagingSource<InspectionRecordBean> {
    public final DolphinRepository service;
    /**
     * Fixed at construction and sent with every page, so all pages share one key. The constructor
     * takes it last, after the scope.
     */
    public final String key;

    public InspectionRecordPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<InspectionRecordBean>> continuation) {
        return service.getApi().listInspectionRecords(key, filters, continuation);
    }
}
