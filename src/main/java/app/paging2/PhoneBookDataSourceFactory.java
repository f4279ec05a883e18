/*
 * Supplies phone-book list pages through PhoneBookPagingRequest. Every create() call builds a new
 * one from the repository, query map and coroutine scope, posts it to sourceLiveData and returns
 * it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PhoneBookPagingRequest;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PhoneBookDataSourceFactory extends PagedDataSourceFactory<PhoneBookListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public PhoneBookDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, PhoneBookListBean> create() {
        PhoneBookPagingRequest userPageLoader = new PhoneBookPagingRequest(repository, queryParams, executor);
        // Posting before returning lets observers of sourceLiveData reach the request object that
        // the pager now uses for loading.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }

}
