package app.phonebook.viewmodel

import app.model2.RefreshEvent
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class PhoneUserSyncLambda(
    private val owner: EnterpriseUserViewModel,
    private val company: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.startLogin()
        owner.repository.api.setStaffLeave(company).apply {
            // Only reached if the sync call returns without throwing.
            owner.postSuccessWithMessage(this)
        }
        // Posted only after a returned sync, so both staff lists reload. A thrown call skips the event.
        EventBus.getDefault().post(RefreshEvent())
    }
}
