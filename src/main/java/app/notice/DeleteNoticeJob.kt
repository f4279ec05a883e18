/*
 * Deletes one notice of the owner's type on the IO dispatcher and has the owner reload only on
 * success; since errorMessage is set through value on the caller's context, execute must be called
 * from the main thread. Any throwable, including a null type, becomes error text.
 */
package app.notice

import app.util.ErrorMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteNoticeJob(
    private val owner: NoticeListViewModel,
    private val noticeId: String
) {

    suspend fun execute() {
        try {
            // The response text is published through the message LiveData
            withContext(Dispatchers.IO) {
                // The class id comes from the owner's type; this job's noticeId is sent as the ids.
                owner.repository.deleteMessage(messageClassId = owner.noticeType.type!!, id = noticeId)
            }.also { owner.errorMessage.value = it }
            // Reached only when the delete returns without throwing.
            owner.invalidateDataSource()
        } catch (e: Throwable) {
            owner.errorMessage.value = ErrorMessages.getErrorMessage(e)
        }
    }
}
