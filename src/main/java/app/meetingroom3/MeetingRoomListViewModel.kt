/*
 * Holds the state for a list of meeting rooms: the query map, page counter, accumulated roomList
 * and LiveData for rooms and refresh state. Construction calls refresh, which marks refreshState
 * as loading and then runs loadPage. loadPage resets to page 1, clears roomList and refetches on
 * the IO dispatcher. LoadMoreRoomsCoroutine reads and changes page, queryParams and roomList to
 * append later pages to the same list.
 */
package app.meetingroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppContainer
import app.util.ErrorMessages
import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingRoomListViewModel(appContainer: AppContainer) : ViewModel() {

    val repository = appContainer.getApi()

    val refreshState = MutableLiveData<Resource<String?>>(Resource.success(null))
    val loadMoreState = MutableLiveData<Resource<String?>>(Resource.success(null))

    val rooms = MutableLiveData<List<MeetingRoomListBean>>(emptyList())

    /**
     * Backing list shared with LoadMoreRoomsCoroutine; rooms is set to this same instance after
     * each change.
     */
    val roomList = ArrayList<MeetingRoomListBean>()

    var page = 1

    var pageSize = 10

    var noMoreData: Boolean = false

    /**
     * The map is edited in place through its current and size keys and then passed to the
     * repository; the LiveData itself is never reassigned here.
     */
    val queryParams = MutableLiveData(HashMap<String, String>())

    val isRefreshing = MutableLiveData(false)

    val isSearching = MutableLiveData(false)

    val calendars = MutableLiveData<List<MeetingCalendarBean>>(emptyList())

    init {
        refresh()
    }

    fun refresh() {
        // loadPage launches its own coroutine, so this one finishes right after setting loading,
        // and the result arrives later.
        viewModelScope.launch {
            refreshState.value = Resource.loading(null)
            loadPage()
        }
    }

    fun loadPage() {
        noMoreData = false
        viewModelScope.launch {
            try {
                // Every reload starts over from the first page, so LoadMoreRoomsCoroutine
                // continues from page 2.
                page = 1
                queryParams.value!!["current"] = page.toString()
                queryParams.value!!["size"] = pageSize.toString()
                // Cleared before the request, so if the request throws, the list remains empty.
                roomList.clear()
                val result = withContext(Dispatchers.IO) {
                    repository.listMeetingRooms(queryParams.value!!).content.orEmpty()
                }
                roomList.addAll(result)
                rooms.value = roomList
                refreshState.value = Resource.success(null)
            } catch (t: Throwable) {
                refreshState.value = Resource.error(ErrorMessages.getErrorMessage(t), null)
            }
        }
    }
}
