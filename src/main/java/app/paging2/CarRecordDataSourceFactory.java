/*
 * Supplies car-record pages. Each create() call produces a fresh CarRecordPageLoader from the
 * repository, query map and scope held here, publishes it via sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.CarRecordPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.CarRecord;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class CarRecordDataSourceFactory extends PagedDataSourceFactory<CarRecord> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public CarRecordDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, CarRecord> create() {
        CarRecordPageLoader userPageLoader = new CarRecordPageLoader(repository, queryParams, executor);
        // The loader is posted first, so observers of sourceLiveData receive the same instance
        // that the paging machinery gets back from this call.
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
