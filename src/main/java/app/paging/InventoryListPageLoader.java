/*
 * Loads InventoryListBean pages for a single key, passing it with each request's filters to the
 * repository API's listAssetCheckItems.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.assets.model.InventoryListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class InventoryListPageLoader extends BasePagingSource<InventoryListBean> {
    public final DolphinRepository service;
    /**
     * Immutable and reused on every fetch. The base class never receives it, so it is not part of
     * the filter map and cannot be changed by altering filters.
     */
    public final String key;

    public InventoryListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<InventoryListBean>> continuation) {
        return service.getApi().listAssetCheckItems(key, filters, continuation);
    }
}
