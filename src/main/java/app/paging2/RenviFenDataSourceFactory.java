/*
 * Supplies RenviFenDetail pages. On every create() call it builds a new RenviFenDetailPageLoader
 * from the repository, query map and coroutine scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.RenviFenDetailPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class RenviFenDataSourceFactory extends PagedDataSourceFactory<RenviFenDetail> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public RenviFenDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, RenviFenDetail> create() {
        RenviFenDetailPageLoader userPageLoader = new RenviFenDetailPageLoader(repository, queryParams, executor);
        // Posting before the return gives observers of sourceLiveData the same loader instance
        // that the paging code receives.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
