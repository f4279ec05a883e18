/*
 * Marks one message read by objectId on the IO dispatcher. Invoking the instance suspends until
 * the call ends and never throws.
 */
package app.notice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendRequest(val component: NoticeListViewModel, val objectId: String) {
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.IO) {
                component.repository.markMessageRead(objectId)
            }
        } catch (t: Throwable) {
            // failures are deliberately ignored
        }
    }
}
