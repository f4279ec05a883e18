/*
 * Runs login steps in order: binds the community from input, refreshes the token with it, then
 * loads the current user.
 */
package app.menu

class ActionCoroutine(private val viewModel: UserViewModel, private val input: String) {

    suspend fun run() {
        viewModel.startLogin()

        viewModel.repository.api.bindCommunityById(input)

        viewModel.repository.refreshAuthToken(input)

        viewModel.repository.fetchCurrentUser()

        viewModel.isLoading.value = true

        viewModel.postSuccess()
    }
}
