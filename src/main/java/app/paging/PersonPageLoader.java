/*
 * Pages Person entries under one key: each fetch sends the stored key and the request's filters to
 * the repository API's listActivityEnrollees.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.vo.Person;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class PersonPageLoader extends BasePagingSource<Person> {
    public final DolphinRepository service;
    /**
     * Set once in the constructor, where it is the last argument, and used unchanged for every
     * page.
     */
    public final String key;

    public PersonPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope, String key) {
        super(filters, scope);
        this.service = service;
        this.key = key;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Person>> continuation) {
        return service.getApi().listActivityEnrollees(key, filters, continuation);
    }
}
