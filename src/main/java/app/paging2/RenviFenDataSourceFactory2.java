/*
 * Feeds RenviFen rows to the Paging library. The most recently created source stays reachable
 * through the inherited sourceLiveData and getCurrentSource.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.RenviFenPagingSource;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands out a new RenviFenPagingSource per create call. The factory's three inputs are
 * shared by every source it produces.
 */
public final class RenviFenDataSourceFactory2 extends PagedDataSourceFactory<RenviFen> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Non-final. A replacement map reaches only sources created after the swap, since create reads
     * this field each time.
     */
    public HashMap<String, String> params;

    public RenviFenDataSourceFactory2(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, RenviFen> create() {
        RenviFenPagingSource source = new RenviFenPagingSource(repository, params, executor);
        // postValue can be called off the main thread; observers get the new source only when the
        // main thread handles it.
        sourceLiveData.postValue(source);
        return source;
    }

}
