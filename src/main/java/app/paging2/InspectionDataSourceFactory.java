/*
 * Creates inspection data sources for paging, each a new InspectionPagingSource built from the
 * repository, params, scope and an int extra. Each one is recorded in sourceLiveData so
 * getCurrentSource can find it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.InspectionPagingSource;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Inspection;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class InspectionDataSourceFactory extends PagedDataSourceFactory<Inspection> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * An int here, unlike the String extras of other factories in this package; it is forwarded to
     * the source as is.
     */
    public final int extra;
    public HashMap<String, String> params;

    public InspectionDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,int extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, Inspection> create() {
        InspectionPagingSource source = new InspectionPagingSource(repository, params, executor,extra);
        sourceLiveData.postValue(source);
        return source;
    }

}
