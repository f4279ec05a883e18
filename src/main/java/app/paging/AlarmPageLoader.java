/*
 * Supplies pages of Alarm records to the paging base class, fetching each one through the
 * repository's API with the listAlarms request.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.alarm.model.Alarm;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class AlarmPageLoader extends BasePagingSource<Alarm> {
    public final DolphinRepository service;

    public AlarmPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Filters reach the API unchanged. The Continuation lets the call suspend, and the Object
     * result is either the page or a suspension signal.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Alarm>> continuation) {
        return service.getApi().listAlarms(filters, continuation);
    }
}
