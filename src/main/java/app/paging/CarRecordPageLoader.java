/*
 * Pages CarRecord entries for the paging base class by handing each request's filter map to the
 * repository API's listParkingRecords call.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.vo.CarRecord;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class CarRecordPageLoader extends BasePagingSource<CarRecord> {
    public final DolphinRepository service;

    public CarRecordPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Suspends until the API replies. The Object return is either the finished page or Kotlin's
     * marker that the call suspended.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<CarRecord>> continuation) {
        return service.getApi().listParkingRecords(filters, continuation);
    }
}
