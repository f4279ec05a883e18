/*
 * Hands Paging service-list sources. It builds a new ServicePageLoader on each create call with
 * the shared repository, params and scope, and posts each one to the inherited sourceLiveData.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.ServicePageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Service;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceDataSourceFactory extends PagedDataSourceFactory<Service> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Read at each create, so a reassigned map only affects loaders built afterwards.
     */
    public HashMap<String, String> params;

    public ServiceDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Service> create() {
        ServicePageLoader source = new ServicePageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
