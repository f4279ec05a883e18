/*
 * Toggles a service's collection based on its loaded detail and refetches it, keeping the owner's
 * loading flag false until both calls return.
 */
package app.viewmodel6

import app.model.CollectionStatus
import app.model.CollectionType2

// Switches the collection state of the service, then reloads its detail.
class ServiceDetailRefresh(private val owner: ServiceDetailViewModel) {
    suspend fun run() {
        // If either call throws, the flag stays false; setting LiveData values here requires the
        // main thread.
        owner.loading.value = false
        if (owner.detail.value!!.status == CollectionStatus.UnCollected.status) {
            owner.repository.fetchRecordByTypeAndKey(CollectionType2.Service.type, owner.serviceId)
        } else {
            owner.repository.fetchListByTypeAndKey(CollectionType2.Service.type, owner.serviceId)
        }
        owner.detail.value = owner.repository.api.getServiceDetail(owner.serviceId)
        owner.loading.value = true
    }
}
