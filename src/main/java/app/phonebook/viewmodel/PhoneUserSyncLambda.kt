package app.phonebook.viewmodel

import app.model2.SyncCompletedEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class PhoneUserSyncLambda(
    private val owner: EnterpriseUserViewModel,
    private val company: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.showLoading()
        owner.repository.apiService.syncPhoneUsers(company).apply {
            // Only reached if the sync call returns without throwing.
            owner.onSyncResult(this)
        }
        // Posted only after a returned sync. A thrown call skips the event.
        EventBus.getDefault().post(SyncCompletedEvent())
    }
}
