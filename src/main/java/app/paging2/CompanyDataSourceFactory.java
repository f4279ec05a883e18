/*
 * Supplies company pages to the Paging library. Each create call builds a new CompanyPagingRequest
 * from the stored repository, params and scope, posts it to the inherited sourceLiveData and
 * returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.CompanyPagingRequest;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.user.model.CompanyBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class CompanyDataSourceFactory extends PagedDataSourceFactory<CompanyBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public CompanyDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, CompanyBean> create() {
        CompanyPagingRequest source = new CompanyPagingRequest(repository, params, executor);
        // postValue hands the value to the main thread later, so getCurrentSource can still return
        // the previous source just after create.
        sourceLiveData.postValue(source);
        return source;
    }

}
