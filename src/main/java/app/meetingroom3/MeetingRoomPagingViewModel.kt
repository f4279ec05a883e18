/*
 * Backs a meeting room screen with Paging 2. MeetingRoomDataSourceFactory is built from the
 * repository, the query map and viewModelScope, and LivePagedListBuilder turns it into pagedRooms.
 * pagingState follows whichever source the factory currently publishes and exposes that source's
 * NetworkState. invalidateRooms invalidates the current source, which makes the paged list ask the
 * factory for a new one. calendars is written by LoadMeetingCalendarCoroutine.
 */
package app.meetingroom3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.MeetingRoomDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import network.state.NetworkState

class MeetingRoomPagingViewModel(val repository: DolphinRepository) :
    LoginViewModel() {

    val isLoading = MutableLiveData(false)

    val queryParams = MutableLiveData(HashMap<String, String>())

    val calendars = MutableLiveData<List<MeetingCalendarBean>>(emptyList())

    val calendarLoading = MutableLiveData(false)

    val dataSourceFactory: MeetingRoomDataSourceFactory =
        MeetingRoomDataSourceFactory(repository, queryParams.value!!, viewModelScope)

    /**
     * switchMap re-subscribes each time sourceLiveData emits a new source, so state from a
     * replaced source no longer reaches observers.
     */
    val pagingState = Transformations.switchMap(dataSourceFactory.sourceLiveData, DataSourceStateMapper)

    val pagedRooms: LiveData<PagedList<MeetingRoomListBean>> =
        LivePagedListBuilder(dataSourceFactory, CommonUtils.buildPagedListConfig(5, false, 20, "")).build()

    /**
     * Returns null when the factory has no current source; in that case nothing is invalidated.
     */
    fun invalidateRooms(): Unit? = dataSourceFactory.getCurrentSource()?.invalidate()

    /**
     * Holds no state, so a single object instance serves every switchMap call.
     */
    private object DataSourceStateMapper :
        Function<BasePagingSource<MeetingRoomListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<MeetingRoomListBean>): LiveData<NetworkState> {
            return input.state
        }
    }
}
