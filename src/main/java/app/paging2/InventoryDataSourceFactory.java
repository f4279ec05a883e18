/*
 * Produces inventory-list sources. create makes a new InventoryListPageLoader from the stored
 * repository, params, scope and extra string, posts it to sourceLiveData and returns it to the
 * Paging library.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.InventoryListPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.assets.model.InventoryListBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class InventoryDataSourceFactory extends PagedDataSourceFactory<InventoryListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public final String extra;
    public HashMap<String, String> params;

    public InventoryDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,String extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        // Kept only to be handed to each loader; nothing else in this class reads it.
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, InventoryListBean> create() {
        InventoryListPageLoader source = new InventoryListPageLoader(repository, params, executor,extra);
        sourceLiveData.postValue(source);
        return source;
    }

}
