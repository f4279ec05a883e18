/*
 * Supplies monitor pages. create builds a MonitorPageLoader from the repository, params and scope,
 * posts it to sourceLiveData and returns it. The base class is written with its full package path
 * but is the same PagedDataSourceFactory in this package.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MonitorPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MonitorDataSourceFactory extends app.paging2.PagedDataSourceFactory<MonitorBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public MonitorDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, MonitorBean> create() {
        MonitorPageLoader source = new MonitorPageLoader(repository, params, executor);
        // Observers see this loader on the main thread after the post runs.
        sourceLiveData.postValue(source);
        return source;
    }

}
