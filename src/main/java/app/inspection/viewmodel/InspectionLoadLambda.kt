/*
 * Marks loading, stores the fetched inspection types in inspectionTypes, then posts empty success;
 * a failing fetch skips the success post.
 */
package app.inspection.viewmodel

import kotlinx.coroutines.CoroutineScope

class InspectionLoadLambda(
    private val owner: InspectionListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.startLoadingData()
        owner.inspectionTypes.value = owner.repository.api.listInspectionTypes()
        owner.postEmptySuccess()
    }
}
