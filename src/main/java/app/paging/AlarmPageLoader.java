package app.paging;

import com.dratavia.dolphin.ui.alarm.model.Alarm;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

/**
 * Alarm list source. It holds no state beyond the repository.
 */
public final class AlarmPageLoader extends BasePagingSource<Alarm> {
    public final DolphinRepository service;

    public AlarmPageLoader(DolphinRepository service, HashMap<String, String> filters, g7.c0_2 scope) {
        super(filters, scope);
        this.service = service;
    }

    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<Alarm>> continuation) {
        // Filters reach the api exactly as this method receives them.
        return service.api.listAlarms(filters, continuation);
    }
}
