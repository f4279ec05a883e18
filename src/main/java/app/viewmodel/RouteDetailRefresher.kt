package app.viewmodel

class Refresher(val viewModel: RouteDetailViewModel) {
    suspend fun refresh() {
        viewModel.startLogin()
        // The update runs before the fetch so the detail read back includes it.
        viewModel.repository.api.updateRoute(viewModel.routeId)
        viewModel.routeDetail.value = viewModel.repository.api.getRouteDetail(viewModel.routeId)
        viewModel.postSuccess()
    }
}
