/*
 * Supplies patrol Record pages for a plan through RecordPagingRequest. Each create() call builds a
 * new one from the repository, query map, scope, plan id and isOpen flag, posts it to
 * sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.RecordPagingRequest;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.patrol.model.Record;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class RecordDataSourceFactory extends PagedDataSourceFactory<Record> {
    /**
     * Set once in the constructor. Every request built by create() receives this same flag, so a
     * different value needs a new factory.
     */
    public final boolean isOpen;
    public final String planId;
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;

    public RecordDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor,String planId,boolean isOpen) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
        this.planId = planId;
        this.isOpen = isOpen;
    }

    @Override
    public DataSource<Integer, Record> create() {
        // planId and isOpen are passed last and in that order, mirroring the constructor's
        // trailing parameters.
        RecordPagingRequest userPageLoader = new RecordPagingRequest(repository, queryParams, executor,planId,this.isOpen);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
