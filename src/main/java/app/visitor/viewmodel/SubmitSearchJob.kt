/*
 * Runs login, posts the string fetched for key, then marks searching active.
 */
package app.visitor.viewmodel

suspend fun VisitorSearchViewModel2.submitSearch(key: String) {
    startLogin()
    postSuccessWithMessage(repository.fetchStringByKey(key))
    isSearching.value = true
}
