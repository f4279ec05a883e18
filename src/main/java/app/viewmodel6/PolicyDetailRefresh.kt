/*
 * Toggles a policy's collection using the owner's loaded detail, then refetches that detail while
 * holding the owner's loading flag at false.
 */
package app.viewmodel6

import app.model.CollectionStatus
import app.model.CollectionType2

// Switches the collection state of the policy, then reloads its detail.
class PolicyDetailRefresh(private val owner: PolicyDetailViewModel) {
    suspend fun run() {
        owner.loading.value = false

        // The !! throws if loadDetail has not filled detail yet; an uncollected status picks the
        // record call, and any other status picks the list call.
        if (owner.detail.value!!.status == CollectionStatus.UnCollected.status) {
            owner.repository.fetchRecordByTypeAndKey(CollectionType2.Policy.type, owner.policyId)
        } else {
            owner.repository.fetchListByTypeAndKey(CollectionType2.Policy.type, owner.policyId)
        }
        owner.detail.value = owner.repository.api.getPolicyDetail(owner.policyId)

        owner.loading.value = true
    }
}
