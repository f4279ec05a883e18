/*
 * Pages VisitorRecordBean rows for the paging base class by calling the repository API's
 * listVisitorRecords with each request's filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class VisitorRecordPageLoader extends BasePagingSource<VisitorRecordBean> {
    public final DolphinRepository service;

    public VisitorRecordPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Unlike MyVisitorPageLoader, this loader adds nothing to the filters, so no isMy flag is sent
     * unless the caller put one in the map.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<VisitorRecordBean>> continuation) {
        return service.getApi().listVisitorRecords(filters, continuation);
    }
}
