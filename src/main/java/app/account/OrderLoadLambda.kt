/*
 * Binds a community by keyword, then refreshes the token and the current user before setting done
 * and posting success.
 */
package app.account

object OrderLoadLambda {
    suspend fun run(viewModel: BaseCommunityViewModel, keyword: String) {
        viewModel.startLogin()
        with(viewModel.repository) {
            api.bindCommunityById(keyword)
            refreshAuthToken(keyword)
            fetchCurrentUser()
        }
        viewModel.done.value = true
        viewModel.postSuccess()
    }
}
