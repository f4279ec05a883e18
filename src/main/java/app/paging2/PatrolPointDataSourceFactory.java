/*
 * Supplies patrol-point pages. On every create() call it builds a new PatrolPointPageLoader from
 * the repository, query map and coroutine scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PatrolPointPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.PatrolPoint;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PatrolPointDataSourceFactory extends PagedDataSourceFactory<PatrolPoint> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Public and reassignable. Only loaders created after a reassignment receive the new map,
     * since create() reads the field at that time.
     */
    public HashMap<String, String> queryParams;

    public PatrolPointDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, PatrolPoint> create() {
        PatrolPointPageLoader userPageLoader = new PatrolPointPageLoader(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
