package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * Sends [visitId] to the server, shows the returned message and then sets the loading state.
 */
internal class FetchAndMarkRetryLambda(
    private val owner: VisitorViewModel,
    private val visitId: String,
) {
    lateinit var scope: CoroutineScope

    suspend fun invokeSuspend() {
        owner.startLogin()
        val result = owner.repository.fetchStringByKey(visitId)
        owner.postSuccessWithMessage(result)
        // Set only after the message is posted; if the request throws, neither happens.
        owner.loadingState.value = true
    }
}
