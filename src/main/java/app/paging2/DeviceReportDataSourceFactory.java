/*
 * Builds device-report sources for paging. Each create call makes a new DeviceReportPageLoader
 * from the repository, params, scope and extra, and publishes it through sourceLiveData before
 * returning it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.DeviceReportPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceReportDataSourceFactory extends PagedDataSourceFactory<DeviceReportBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Only passed on to each loader; the factory itself never reads it.
     */
    public final String extra;
    public HashMap<String, String> params;

    public DeviceReportDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,String extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, DeviceReportBean> create() {
        DeviceReportPageLoader source = new DeviceReportPageLoader(repository, params, executor,extra);
        // Posting lets getCurrentSource reach this loader once the main thread applies the value.
        sourceLiveData.postValue(source);
        return source;
    }

}
