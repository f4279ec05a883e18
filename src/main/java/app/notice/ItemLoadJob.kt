/*
 * Fetches one notice's detail through the repository's mark-read call on the IO dispatcher, stores
 * the response in the owner's detailData and reports loading, success or error through statusData.
 */
package app.notice

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemLoadJob(private val owner: NoticeDetailViewModel) {

    suspend fun load() {
        owner.statusData.value = Resource.loading(null)
        try {
            val response = withContext(Dispatchers.IO) {
                owner.repository.markMessageRead(id = owner.notice.id!!)
            }
            // Success is posted only after detailData holds the response.
            owner.detailData.value = response
            owner.statusData.value = Resource.success(null)
        } catch (e: Throwable) {
            val message = ErrorMessages.getErrorMessage(e)
            owner.statusData.value = Resource.error(message, null)
        }
    }
}
