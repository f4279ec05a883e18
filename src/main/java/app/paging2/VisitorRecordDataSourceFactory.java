/*
 * Produces visitor-record sources. Each create makes a VisitorRecordPageLoader from the shared
 * repository, params and scope, posts it to the inherited sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.VisitorRecordPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class VisitorRecordDataSourceFactory extends PagedDataSourceFactory<VisitorRecordBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public VisitorRecordDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, VisitorRecordBean> create() {
        VisitorRecordPageLoader source = new VisitorRecordPageLoader(repository, params, executor);
        // Paging calls create again after invalidation, and each call replaces the posted source,
        // so getCurrentSource follows the newest one.
        sourceLiveData.postValue(source);
        return source;
    }

}
