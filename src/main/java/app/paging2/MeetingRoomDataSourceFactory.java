/*
 * Gives Paging meeting-room list sources, making a new MeetingRoomListPageLoader on each create
 * call from the shared repository, params and coroutine scope. Each loader is recorded in
 * sourceLiveData for getCurrentSource.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MeetingRoomListPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MeetingRoomDataSourceFactory extends PagedDataSourceFactory<MeetingRoomListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Left non-final; reassigning it changes only what later create calls pass on.
     */
    public HashMap<String, String> params;

    public MeetingRoomDataSourceFactory(DolphinRepository repository,
            HashMap<String, String> params,
            CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, MeetingRoomListBean> create() {
        MeetingRoomListPageLoader source = new MeetingRoomListPageLoader(repository, params, executor);
        // Several creates before the main thread runs leave only the last loader in
        // sourceLiveData.
        sourceLiveData.postValue(source);
        return source;
    }

}
