/*
 * Builds sources for ResponsibleBean pages. Each create call passes repository, params, scope and
 * a String extra to a new ResponsiblePageLoader, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.ResponsiblePageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.assets.model.ResponsibleBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class ResponsibleDataSourceFactory extends PagedDataSourceFactory<ResponsibleBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Fixed at construction and only forwarded, so every loader gets the same value.
     */
    public final String extra;
    public HashMap<String, String> params;

    public ResponsibleDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,String extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, ResponsibleBean> create() {
        ResponsiblePageLoader source = new ResponsiblePageLoader(repository, params, executor,extra);
        sourceLiveData.postValue(source);
        return source;
    }

}
