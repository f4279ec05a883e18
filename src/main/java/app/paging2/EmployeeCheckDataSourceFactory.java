/*
 * Supplies employee-check list pages. Unlike most factories beside it, it passes an ApiService
 * rather than a repository. Each create() call builds a new EmployeeCheckListPageLoader, posts it
 * to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import api.ApiService;

import app.paging.EmployeeCheckListPageLoader;

import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class EmployeeCheckDataSourceFactory extends PagedDataSourceFactory<EmployeeCheckListBean> {

    /**
     * Handed unchanged to every loader that create() builds, so all of them share this one service
     * instance.
     */
    public final ApiService service;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public EmployeeCheckDataSourceFactory(ApiService service, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.service = service;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, EmployeeCheckListBean> create() {
        EmployeeCheckListPageLoader employeeCheckListPageLoader = new EmployeeCheckListPageLoader(service, queryParams, executor);
        sourceLiveData.postValue(employeeCheckListPageLoader);
        return employeeCheckListPageLoader;
    }
}
