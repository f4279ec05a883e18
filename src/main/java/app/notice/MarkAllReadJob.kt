/*
 * Marks every message of the owner's notice type read on the IO dispatcher, then posts a success
 * message, invalidates the paged source and reloads the page number; any failure goes to
 * postError.
 */
package app.notice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkAllReadJob(private val owner: NoticeListViewModel) {

    suspend fun execute() {
        try {
            owner.startLogin()
            withContext(Dispatchers.IO) {
                owner.repository.markMessageReadByClass("", owner.noticeType.type!!)
            }
            owner.postSuccessWithMessage("全部已读成功")
            owner.invalidateDataSource()
            owner.loadPageNumber()
        } catch (e: Throwable) {
            owner.postError(e)
        }
    }
}
