/*
 * Gives Paging a fresh EnterprisePhoneUserPageLoader on each create call. Every loader is built
 * with the same repository, params and coroutine scope, and the newest one stays visible through
 * the inherited sourceLiveData.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.EnterprisePhoneUserPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class EnterprisePhoneUserDataSourceFactory extends PagedDataSourceFactory<EnterprisePhoneUserBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Not final. Replacing the map affects only sources created afterwards, because create reads
     * this field on every call.
     */
    public HashMap<String, String> params;

    public EnterprisePhoneUserDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, EnterprisePhoneUserBean> create() {
        EnterprisePhoneUserPageLoader source = new EnterprisePhoneUserPageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
