/*
 * Pages Visitor records limited by an isMy flag: each fetch sets that flag in the filters, then
 * calls the repository API's listVisitors.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Visitor;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MyVisitorPageLoader extends BasePagingSource<Visitor> {
    public final DolphinRepository service;

    public MyVisitorPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Visitor>> continuation) {
        // put replaces any earlier isMy value, so repeated fetches keep one entry set to true. The
        // caller's map is changed and keeps that entry afterwards.
        filters.put("isMy", "true");
        return service.getApi().listVisitors(filters, continuation);
    }
}
