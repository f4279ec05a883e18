/*
 * Fetches one notice's detail through the repository's mark-read call on the IO dispatcher, stores
 * the response in the owner's detail and reports loading, success or error through resourceData.
 */
package app.notice

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailLoadJob(private val owner: DetailViewModel) {

    suspend fun load() {
        owner.resourceData.value = Resource.loading(null)
        try {
            val response = withContext(Dispatchers.IO) {
                owner.repository.markMessageRead(id = owner.notice.id!!)
            }
            // Success is posted only after detail holds the response.
            owner.detail.value = response
            owner.resourceData.value = Resource.success(null)
        } catch (e: Throwable) {
            val message = ErrorMessages.getErrorMessage(e)
            owner.resourceData.value = Resource.error(message, null)
        }
    }
}
