/*
 * Supplies random-inspection record pages for one task. Every create() call builds a new
 * RandomInspectionRecordPageLoader from the repository, query map, scope and task id, posts it to
 * sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.RandomInspectionRecordPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class RandomInspectionRecordDataSourceFactory extends PagedDataSourceFactory<RandomInspectionRecordBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Fixed at construction, so each loader this factory creates is tied to the same task, while
     * queryParams can still be replaced.
     */
    public final String taskId;
    public HashMap<String, String> queryParams;

    public RandomInspectionRecordDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor,String taskId) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
        this.taskId = taskId;
    }

    @Override
    public DataSource<Integer, RandomInspectionRecordBean> create() {
        // taskId goes last, matching its place in this factory's constructor, and the loader
        // expects that order.
        RandomInspectionRecordPageLoader userPageLoader = new RandomInspectionRecordPageLoader(repository, queryParams, executor,taskId);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
