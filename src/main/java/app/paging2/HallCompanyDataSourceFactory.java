/*
 * Produces hall-company data sources. create constructs a HallCompanyPageLoader from the three
 * stored inputs, posts it to sourceLiveData and hands it back to the Paging library.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.HallCompanyPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.HallCompany;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class HallCompanyDataSourceFactory extends PagedDataSourceFactory<HallCompany> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public HallCompanyDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, HallCompany> create() {
        // The loader has to be a BasePagingSource of HallCompany, because it is posted into
        // sourceLiveData.
        HallCompanyPageLoader source = new HallCompanyPageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
