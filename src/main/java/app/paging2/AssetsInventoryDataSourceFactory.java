/*
 * Supplies asset-inventory list pages. Each create() call makes a fresh
 * AssetsInventoryListPageLoader from the repository, query map and coroutine scope kept here,
 * posts it to sourceLiveData and hands it back.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.AssetsInventoryListPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class AssetsInventoryDataSourceFactory extends PagedDataSourceFactory<AssetsInventoryListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Public and not final, unlike the other two fields. create() reads it on every call, so a
     * replaced map shapes only the loaders made after the change.
     */
    public HashMap<String, String> queryParams;

    public AssetsInventoryDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, AssetsInventoryListBean> create() {
        AssetsInventoryListPageLoader userPageLoader = new AssetsInventoryListPageLoader(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
