/*
 * Supplies maintenance pages to Paging. On each create call it constructs a new
 * MaintenancePageLoader from the repository, params and scope and posts it to the inherited
 * sourceLiveData.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MaintenancePageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Maintenance;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MaintenanceDataSourceFactory extends PagedDataSourceFactory<Maintenance> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public MaintenanceDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Maintenance> create() {
        MaintenancePageLoader source = new MaintenancePageLoader(repository, params, executor);
        // postValue works from any thread, which matters because Paging may call create off the
        // main thread; observers receive the value on the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

}
