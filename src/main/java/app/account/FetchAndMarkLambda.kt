package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * Sends [bindResult] to the server, marks the request as submitted and shows the returned message.
 */
internal class FetchAndMarkLambda(
    private val owner: BindCompanyViewModel,
    private val bindResult: String,
) {
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        owner.startLogin()
        val result = owner.repository.api.bindCompanyById(bindResult)
        // Set only after bindCompany returns; if it throws, submitted and the message are left
        // untouched.
        owner.submitted.value = true
        owner.postSuccessWithMessage(result)
    }
}
