/*
 * Reloads the community list into the view model between startLoadingResult and postEmptySuccess.
 */
package app.menu

class RefreshCommunitiesCoroutine(private val viewModel: UserViewModel) {

    suspend fun run() {
        viewModel.startLoadingResult()
        viewModel.communities.value = viewModel.repository.api.getCommunityList()

        viewModel.postEmptySuccess()
    }
}
