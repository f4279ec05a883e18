/*
 * Supplies route pages to Paging. create constructs a RoutePageLoader from the stored repository,
 * params and scope, publishes it through sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.RoutePageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Route;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class RouteDataSourceFactory extends PagedDataSourceFactory<Route> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public RouteDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Route> create() {
        RoutePageLoader source = new RoutePageLoader(repository, params, executor);
        // getCurrentSource lags until this post is applied on the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

}
