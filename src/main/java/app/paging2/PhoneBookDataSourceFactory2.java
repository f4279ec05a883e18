/*
 * Produces phone-book list sources. create makes a PhoneBookPagingSource from the shared
 * repository, params and scope, posts it to the inherited sourceLiveData and returns it for Paging
 * to load from.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PhoneBookPagingSource;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class PhoneBookDataSourceFactory2 extends PagedDataSourceFactory<PhoneBookListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public PhoneBookDataSourceFactory2(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, PhoneBookListBean> create() {
        PhoneBookPagingSource source = new PhoneBookPagingSource(repository, params, executor);
        // Several posts made before the main thread runs collapse to the last one, so
        // sourceLiveData holds the newest source.
        sourceLiveData.postValue(source);
        return source;
    }

}
