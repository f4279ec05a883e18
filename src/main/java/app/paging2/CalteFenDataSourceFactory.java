/*
 * Supplies CalteFenBean pages. Every create() call wraps the repository, query map and coroutine
 * scope in a new CalteFenPageLoader, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.CalteFenPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class CalteFenDataSourceFactory extends PagedDataSourceFactory<CalteFenBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * The map is stored by reference and read at create() time, so a loader always receives
     * whatever map this field holds at that moment.
     */
    public HashMap<String, String> queryParams;

    public CalteFenDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, CalteFenBean> create() {
        CalteFenPageLoader userPageLoader = new CalteFenPageLoader(repository, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
