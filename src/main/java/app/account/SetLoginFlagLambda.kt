/*
 * Sets the account view model's clearingCache flag to true.
 */
package app.account

class SetLoginFlagLambda(private val viewModel: AccountViewModel) {
    suspend fun run() {
        viewModel.clearingCache.value = true
    }
}
