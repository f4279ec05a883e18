/*
 * Loads RenviFenDetail pages for the paging base class, requesting each one from the repository
 * API's listRenviFenDetails with the current filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class RenviFenDetailPageLoader extends BasePagingSource<RenviFenDetail> {
    public final DolphinRepository service;

    public RenviFenDetailPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * No key is involved. The filter map alone selects what the API returns, and it is passed
     * without changes.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<RenviFenDetail>> continuation) {
        return service.getApi().listRenviFenDetails(filters, continuation);
    }
}
