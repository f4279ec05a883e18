/*
 * Loads Service pages for the paging base class, each fetched through the repository API's
 * listServices with the filters given.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Service;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class ServicePageLoader extends BasePagingSource<Service> {
    public final DolphinRepository service;

    /**
     * The field named service holds the repository, not the Service items this loader pages.
     * Filters and scope go to the base class.
     */
    public ServicePageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Service>> continuation) {
        return service.getApi().listServices(filters, continuation);
    }
}
