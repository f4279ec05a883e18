/*
 * Loads pages of CalteFenBean for the paging base class, each fetched through the repository API's
 * listAiAlarms request with the given filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class CalteFenPageLoader extends BasePagingSource<CalteFenBean> {
    public final DolphinRepository service;

    /**
     * The repository is held in a public final field, so the API it returns is looked up again on
     * every page fetch rather than cached here.
     */
    public CalteFenPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<CalteFenBean>> continuation) {
        return service.getApi().listAiAlarms(filters, continuation);
    }
}
