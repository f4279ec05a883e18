/*
 * Produces maintenance-record sources. Each create call passes the repository, recordId, params
 * and scope into a new MaintenanceRecordPageLoader, then posts that loader to sourceLiveData and
 * returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MaintenanceRecordPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.MaintenanceRecord;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MaintenanceRecordDataSourceFactory extends PagedDataSourceFactory<MaintenanceRecord> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;
    /**
     * Fixed for the factory's life, so all loaders it creates share one recordId.
     */
    public final String recordId;

    /**
     * The argument order is repository, recordId, params, executor, so recordId comes before
     * params here.
     */
    public MaintenanceRecordDataSourceFactory(
            DolphinRepository repository,
            String recordId,HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.recordId = recordId;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, MaintenanceRecord> create() {
        MaintenanceRecordPageLoader source = new MaintenanceRecordPageLoader(repository,recordId, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
