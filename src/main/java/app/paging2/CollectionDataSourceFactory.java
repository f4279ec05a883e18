/*
 * Supplies Collection pages through CollectionPagingRequest. Each create() call builds a new one
 * from the repository, query map and coroutine scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.CollectionPagingRequest;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Collection;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class CollectionDataSourceFactory extends PagedDataSourceFactory<Collection> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Read fresh on every create() call, so a map assigned here after construction is what the
     * next request object receives.
     */
    public HashMap<String, String> queryParams;

    public CollectionDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Collection> create() {
        CollectionPagingRequest userPageLoader = new CollectionPagingRequest(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
