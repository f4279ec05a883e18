/*
 * Feeds AssetsManageListBean pages to the shared paging base by calling the repository API's
 * listAssets for every page the base class asks for.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class AssetsManageListPageLoader extends BasePagingSource<AssetsManageListBean> {
    public final DolphinRepository service;

    public AssetsManageListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * This loader adds nothing to the filters, so whatever page or query values the base class
     * puts in the map are sent as they are.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<AssetsManageListBean>> continuation) {
        return service.getApi().listAssets(filters, continuation);
    }
}
