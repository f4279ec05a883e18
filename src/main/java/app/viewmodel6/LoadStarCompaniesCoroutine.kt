/*
 * Loads the recommended companies into the view model, between a loading start and an empty
 * success.
 */
package app.viewmodel6

internal suspend fun StarCompanyViewModel.loadStarCompanies() {
    startLoadingData()
    // A throw here skips postEmptySuccess, so success is signalled only after companies is set.
    companies.value = repository.api.listRecommendedCompanies()
    postEmptySuccess()
}
