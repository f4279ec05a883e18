/*
 * Supplies charge-order list pages. On every create() call it builds a new
 * ChargeOrderListPageLoader from the repository, query map and coroutine scope, posts it to
 * sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.ChargeOrderListPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.user.model.ChargeOrderListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class ChargeOrderDataSourceFactory extends PagedDataSourceFactory<ChargeOrderListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Left mutable and public. Swapping in another map takes effect from the next create() call,
     * because loaders only get the map that is current when they are built.
     */
    public HashMap<String, String> queryParams;

    public ChargeOrderDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, ChargeOrderListBean> create() {
        ChargeOrderListPageLoader userPageLoader = new ChargeOrderListPageLoader(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
