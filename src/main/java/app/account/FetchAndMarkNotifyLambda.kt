package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * Sends [bindResult] to the server, marks the request as submitted and shows the returned message.
 */
internal class FetchAndMarkNotifyLambda(
    private val owner: BindCompanyViewModel,
    private val bindResult: String,
) {
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        owner.startLogin()
        val result = owner.repository.api.unbindCompany(bindResult)
        // Set only after unbindCompany returns; if it throws, submitted stays unchanged and
        // nothing is posted.
        owner.submitted.value = true
        owner.postSuccessWithMessage(result)
    }
}
