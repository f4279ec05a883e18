/*
 * Calls startLogin, fetches the repository string stored under keyword, then hands it to
 * postSuccessWithMessage on the list view model.
 */
package app.visitor.viewmodel

class FilterSearchLoader(
    private val viewModel: VisitorListViewModel,
    private val keyword: String
) {

    suspend fun load() {
        viewModel.run {
            startLogin()
            val message = repository.fetchStringByKey(keyword)
            postSuccessWithMessage(message)
        }
    }
}
