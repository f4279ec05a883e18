/*
 * Supplies park-activity pages. Each create() call builds a fresh ParkActivityPageLoader from the
 * repository, query map and coroutine scope stored here, posts it to sourceLiveData and returns
 * it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.ParkActivityPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.ParkActivity;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class ParkActivityDataSourceFactory extends PagedDataSourceFactory<ParkActivity> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;
    public ParkActivityDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }
    @Override
    public DataSource<Integer, ParkActivity> create() {
        ParkActivityPageLoader userPageLoader = new ParkActivityPageLoader(repository, queryParams, executor);
        // The post comes before the return, so observers of sourceLiveData see the same loader
        // instance that this call hands to the pager.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
