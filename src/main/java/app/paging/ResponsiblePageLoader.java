/*
 * Pages ResponsibleBean rows for one key: every fetch calls the repository API's listAccountsByOrg
 * with that key and the request's filters.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class ResponsiblePageLoader extends BasePagingSource<ResponsibleBean> {
    public final DolphinRepository service;
    /**
     * Stored once and never handed to the base class, so it stays the same for every page this
     * loader produces.
     */
    public final String key;

    public ResponsiblePageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<ResponsibleBean>> continuation) {
        return service.getApi().listAccountsByOrg(key, filters, continuation);
    }
}
