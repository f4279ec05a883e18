package app.account

object OrderLoadLambda {
    suspend fun run(viewModel: BaseCommunityViewModel, keyword: String) {
        viewModel.startLoading()
        with(viewModel.repository) {
            api.fetchOrdersByKeyword(keyword)
            refreshAuthToken(keyword)
            fetchCurrentUser()
        }
        // Set only after all three calls return without throwing.
        viewModel.done.value = true
        viewModel.refresh()
    }
}
