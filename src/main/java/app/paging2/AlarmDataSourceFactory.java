/*
 * Supplies alarm pages. Each create() call builds a new AlarmPageLoader from the repository, query
 * map and coroutine scope held here, publishes it through the inherited sourceLiveData and returns
 * it as the data source.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.AlarmPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.alarm.model.Alarm;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class AlarmDataSourceFactory extends PagedDataSourceFactory<Alarm> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Not final and read only when create() runs, so assigning a new map changes only the loaders
     * built after the assignment.
     */
    public HashMap<String, String> queryParams;
    public AlarmDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }
    @Override
    public DataSource<Integer, Alarm> create() {
        AlarmPageLoader userPageLoader = new AlarmPageLoader(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
