/*
 * Supplies point-record pages for one plan. Each create() call builds a new PointRecordPageLoader
 * from the repository, plan id, query map and scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PointRecordPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.PointRecord;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PointRecordDataSourceFactory extends PagedDataSourceFactory<PointRecord> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public final String planId;
    public HashMap<String, String> queryParams;
    /**
     * planId comes second here and is passed second to the loader as well. Keep both argument
     * orders in step, because both neighbours are Strings or maps and a swap would be easy to
     * miss.
     */
    public PointRecordDataSourceFactory(DolphinRepository repository,String planId, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.planId = planId;
        this.queryParams = queryParams;
        this.executor = executor;
    }
    @Override
    public DataSource<Integer, PointRecord> create() {
        PointRecordPageLoader userPageLoader = new PointRecordPageLoader(repository, planId,queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
