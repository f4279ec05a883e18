/*
 * Hands Paging order sources. On each create call a new OrderPageLoader is built from the stored
 * repository, params and scope, posted to sourceLiveData and returned.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.OrderPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Order;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class OrderDataSourceFactory extends PagedDataSourceFactory<Order> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Non-final, so swapping the map affects only sources created after the swap.
     */
    public HashMap<String, String> params;

    public OrderDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Order> create() {
        OrderPageLoader source = new OrderPageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
