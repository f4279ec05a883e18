/*
 * Fetches the next page of meeting rooms for MeetingRoomListViewModel and appends it to that view
 * model's shared roomList. The view model's page counter and query map are advanced in place
 * before the repository call runs on the IO dispatcher. Any failure is written to refreshState as
 * an error message.
 */
package app.meetingroom3

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreRoomsCoroutine(private val viewModel: MeetingRoomListViewModel) {

    suspend fun load() {
        try {
            // The counter is advanced before the request and is not restored in the catch block.
            viewModel.page = viewModel.page + 1
            viewModel.queryParams.value!!["current"] = viewModel.page.toString()
            viewModel.queryParams.value!!["size"] = viewModel.pageSize.toString()
            val rooms = withContext(Dispatchers.IO) {
                viewModel.repository.listMeetingRooms(viewModel.queryParams.value!!).content.orEmpty()
            }
            // An empty page leaves noMoreData unchanged; this code only ever clears it.
            if (rooms.isNotEmpty()) {
                viewModel.noMoreData = false
            }
            viewModel.roomList.addAll(rooms)
            // Assigns the same list instance again, and setting a LiveData value notifies
            // observers even when the instance is unchanged.
            viewModel.rooms.value = viewModel.roomList
        } catch (t: Throwable) {
            viewModel.refreshState.value = Resource.error(ErrorMessages.getErrorMessage(t), null)
        }
    }
}
