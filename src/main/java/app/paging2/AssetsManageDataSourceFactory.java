/*
 * Supplies asset-management list pages. On each create() call it builds a new
 * AssetsManageListPageLoader from the stored repository, query map and scope, posts it to
 * sourceLiveData, then returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.AssetsManageListPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class AssetsManageDataSourceFactory extends PagedDataSourceFactory<AssetsManageListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public AssetsManageDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, AssetsManageListBean> create() {
        AssetsManageListPageLoader userPageLoader = new AssetsManageListPageLoader(repository, queryParams, executor);
        // Posting before returning lets anything observing sourceLiveData reach the same loader
        // instance that the pager is about to query.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
