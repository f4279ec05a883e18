/*
 * Runs a follow-up submission in order: it marks the login state, uploads pictures, sends the form
 * values under the maintenance id, then reports success with the response.
 */
package app.maintenance

import com.dratavia.dolphin.vo.MaintenanceRequest

class SubmitMaintenanceCoroutine(private val host: MaintenanceFollowUpViewModel) {

    suspend fun submit() {
        host.startLogin()
        host.compressPictures()
        // The !! reads throw if any form field is null. Paths are joined with ", " and spaces are
        // removed, e.g. ["a","b"] gives "a,b". With no pictures, null is sent.
        host.repository.api
                .commitMaintenanceRecord(host.maintenance.id!!, MaintenanceRequest(host.selectedInspection.value.toString(),
                        host.maintenanceUserName.value!!,
                        host.phone.value!!,
                        host.maintenanceDay.value!!,
                        host.content.value!!,
                        if (host.compressedPaths.size > 0) host.compressedPaths.joinToString().replace(" ", "") else null))
                .apply {
                    // The API response is the value passed as the success message.
                    host.postSuccessWithMessage(this)
                    host.submitSucceeded.value = true
                }
    }
}
