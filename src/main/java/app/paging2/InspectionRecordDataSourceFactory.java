/*
 * Builds inspection-record sources for paging. On every create call it passes the repository,
 * params, scope and a String extra into a new InspectionRecordPageLoader and posts that loader to
 * sourceLiveData.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.InspectionRecordPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class InspectionRecordDataSourceFactory extends PagedDataSourceFactory<InspectionRecordBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Final and fixed at construction, so every loader this factory makes gets the same value.
     */
    public final String extra;
    public HashMap<String, String> params;

    public InspectionRecordDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,String extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, InspectionRecordBean> create() {
        InspectionRecordPageLoader source = new InspectionRecordPageLoader(repository, params, executor,extra);
        // getCurrentSource sees this loader only after the post reaches the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

}
