/*
 * Supplies inspection-plan pages. Each create call builds an InspectionPlanPageLoader with the
 * shared repository, params and scope, posts it to the inherited sourceLiveData and returns it to
 * Paging.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.InspectionPlanPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class InspectionPlanDataSourceFactory extends PagedDataSourceFactory<InspectionPlanBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public InspectionPlanDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, InspectionPlanBean> create() {
        InspectionPlanPageLoader source = new InspectionPlanPageLoader(repository, params, executor);
        // If two sources are posted before the main thread runs, LiveData delivers only the later
        // one.
        sourceLiveData.postValue(source);
        return source;
    }

}
