/*
 * Extends ActivityDetailViewModel with the collect toggle, which picks a repository call from the
 * current collection status and then refetches the detail so the UI sees the new status.
 */
package app.viewmodel6

import app.model.CollectionStatus
import app.model.CollectionType2

// Toggles the collection state of the activity, then reloads its details.
internal suspend fun ActivityDetailViewModel.collectActivity() {
    collectEnabled.value = false
    val collectType = CollectionType2.Activity.type
    // Needs activityDetail loaded first, or !! throws.
    if (activityDetail.value!!.collectionStatus == CollectionStatus.UnCollected.status) {
        repository.fetchRecordByTypeAndKey(collectType, activityId)
    } else {
        repository.fetchListByTypeAndKey(collectType, activityId)
    }
    activityDetail.value = repository.api.getActivityDetail(activityId)
    collectEnabled.value = true
}
