/*
 * Pages AssetsInventoryListBean rows for the paging base class. Each page request goes to the
 * repository API's listAssetChecks with the current filter map.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class AssetsInventoryListPageLoader extends BasePagingSource<AssetsInventoryListBean> {
    public final DolphinRepository service;

    /**
     * The filter map and coroutine scope belong to the base class. This loader keeps only the
     * repository it queries.
     */
    public AssetsInventoryListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<AssetsInventoryListBean>> continuation) {
        return service.getApi().listAssetChecks(filters, continuation);
    }
}
