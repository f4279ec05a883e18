/*
 * Hands the Paging library maintenance-device sources. create builds a MaintenanceDevicePageLoader
 * from the shared repository, params and scope, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MaintenanceDevicePageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.MaintenanceDevice;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MaintenanceDeviceDataSourceFactory extends PagedDataSourceFactory<MaintenanceDevice> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Read afresh on every create, so a replacement map reaches only sources made after the swap.
     */
    public HashMap<String, String> params;

    public MaintenanceDeviceDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, MaintenanceDevice> create() {
        MaintenanceDevicePageLoader source = new MaintenanceDevicePageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
