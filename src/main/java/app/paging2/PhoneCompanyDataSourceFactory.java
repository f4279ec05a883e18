/*
 * Supplies phone-company list pages through PhoneCompanyPagingRequest. Each create() call builds a
 * new one from the stored repository, query map and scope, posts it to sourceLiveData and returns
 * it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PhoneCompanyPagingRequest;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PhoneCompanyDataSourceFactory extends PagedDataSourceFactory<PhoneCompanyListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Mutable and public. create() passes whichever map this field holds at call time, so
     * replacing it affects only requests created afterwards.
     */
    public HashMap<String, String> queryParams;

    public PhoneCompanyDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, PhoneCompanyListBean> create() {
        PhoneCompanyPagingRequest userPageLoader = new PhoneCompanyPagingRequest(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }

}
