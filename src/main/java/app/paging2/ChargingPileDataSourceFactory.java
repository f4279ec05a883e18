/*
 * Supplies charging-pile list pages. Each create() call constructs a new
 * ChargingPileListPageLoader from the stored repository, query map and scope, posts it to
 * sourceLiveData and returns it as the data source.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.ChargingPileListPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class ChargingPileDataSourceFactory extends PagedDataSourceFactory<ChargingPileListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public ChargingPileDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, ChargingPileListBean> create() {
        ChargingPileListPageLoader userPageLoader = new ChargingPileListPageLoader(repository, queryParams, executor);
        // Posting before the return lets code watching sourceLiveData get hold of the newest
        // loader, the one the pager is now reading from.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
