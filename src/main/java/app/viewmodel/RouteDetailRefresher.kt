/*
 * Starts the view model's route and stores its refreshed record, between the startLogin and
 * postSuccess calls.
 */
package app.viewmodel

class Refresher(val viewModel: RouteDetailViewModel) {
    suspend fun refresh() {
        viewModel.startLogin()
        viewModel.repository.api.startPatrolRoute(viewModel.routeId)
        viewModel.routeDetail.value = viewModel.repository.api.getPatrolRouteRecord(viewModel.routeId)
        viewModel.postSuccess()
    }
}
