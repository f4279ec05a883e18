/*
 * Loads a building's monthly meeting calendar into the list view model, reporting progress through
 * loadMoreState as loading, then success or error.
 */
package app.meetingroom3

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourceLoader constructor(
    private val viewModel: MeetingRoomListViewModel,
    private val buildingId: String
) {
    suspend fun load() {
        viewModel.apply {
            loadMoreState.value = Resource.loading(null)
            try {
                calendars.value =
                    withContext(Dispatchers.IO) { repository.listMeetingMonth(buildingId) }
                loadMoreState.value = Resource.success(null)
            } catch (error: Throwable) {
                val message = ErrorMessages.getErrorMessage(error)
                loadMoreState.value = Resource.error(message, null)
            }
        }
    }
}
