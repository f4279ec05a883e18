/*
 * Supplies EnterprisePhoneUserBean pages to the paging base class, loading each one with the
 * repository API's listEnterpriseStaffByManager and the filters given.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class EnterprisePhoneUserPageLoader extends BasePagingSource<EnterprisePhoneUserBean> {
    public final DolphinRepository service;

    public EnterprisePhoneUserPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * The Object return follows Kotlin's suspend convention: it is the page when the call finishes
     * at once, otherwise a marker while the Continuation waits for it.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<EnterprisePhoneUserBean>> continuation) {
        return service.getApi().listEnterpriseStaffByManager(filters, continuation);
    }
}
