/*
 * Supplies PatrolPointBean pages. It passes an ApiService rather than a repository. Each create()
 * call makes a new PatrolPointBeanPageLoader with the query map and scope, posts it to
 * sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import api.ApiService;

import app.paging.PatrolPointBeanPageLoader;

import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PatrolPointBeanDataSourceFactory extends PagedDataSourceFactory<PatrolPointBean> {
    /**
     * One service instance, fixed at construction and shared by every loader this factory builds.
     */
    public final ApiService service;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public PatrolPointBeanDataSourceFactory(ApiService service, HashMap<String, String> queryParams, CoroutineScope executor) {
        super();
        this.service = service;
        this.queryParams = queryParams;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, PatrolPointBean> create() {
        PatrolPointBeanPageLoader userPageLoader = new PatrolPointBeanPageLoader(service, queryParams, executor);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
