/*
 * Gives the paging base class pages of MeetingRoomListBean by calling the repository API's
 * listMeetingRooms with the filter map of each request.
 */
package app.paging;

import kotlinx.coroutines.CoroutineScope;
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean;
import com.dratavia.dolphin.vo.PagingList;

import java.util.HashMap;

import app.repository.DolphinRepository;

import kotlin.coroutines.Continuation;

public final class MeetingRoomListPageLoader extends BasePagingSource<MeetingRoomListBean> {
    public final DolphinRepository service;

    public MeetingRoomListPageLoader(DolphinRepository service, HashMap<String, String> filters, CoroutineScope scope) {
        super(filters, scope);
        this.service = service;
    }

    /**
     * Returns the API call's result as it is: the page, or the suspension marker when the call
     * suspends.
     */
    @Override
    public Object fetchPage(HashMap<String, String> filters, Continuation<? super PagingList<MeetingRoomListBean>> continuation) {
        return service.getApi().listMeetingRooms(filters, continuation);
    }
}
