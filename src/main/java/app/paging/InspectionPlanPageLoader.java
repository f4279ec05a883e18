/*
 * Loads InspectionPlanBean pages for the paging base class, each fetched via the repository API's
 * listInspectionPlans with the filter map it receives.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class InspectionPlanPageLoader extends BasePagingSource<InspectionPlanBean> {
    public final DolphinRepository service;

    public InspectionPlanPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Nothing is added to or removed from the filters map before the request, unlike the visitor
     * loader that forces an isMy entry.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<InspectionPlanBean>> continuation) {
        return service.getApi().listInspectionPlans(filters, continuation);
    }
}
