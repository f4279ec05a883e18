/*
 * Supplies policy pages. Each create() call builds a new PolicyPageLoader from the stored
 * repository, query map and coroutine scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PolicyPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Policy;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PolicyDataSourceFactory extends PagedDataSourceFactory<Policy> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public PolicyDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Policy> create() {
        PolicyPageLoader userPageLoader = new PolicyPageLoader(repository, queryParams, executor);
        // Observers of sourceLiveData get the very instance returned on the next line, so they act
        // on the loader the pager is using.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
