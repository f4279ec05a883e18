/*
 * Sends a visitor appointment built from LicensePlateViewModel's live values. Each value is copied
 * into a new VisitorApplyBean, plates with text are attached, and the API result goes to
 * postSuccessWithMessage.
 */
package app.visitor.viewmodel

import com.dratavia.dolphin.ui.visitor.model.VisitorApplyBean

class VisitorApplySubmitter(
        val owner: LicensePlateViewModel
) {

    suspend operator fun invoke() {
        // The progress state starts before any input is read.
        owner.startLogin()
        VisitorApplyBean().run {
            visitorName = owner.carType.value!!
            visitorPhone = owner.ownerName.value!!
            visitorSex = if (owner.searchEnabled.value!!) "M" else "F"
            visitorVisitTime = owner.remark.value!!

            val licensePlates = ArrayList<String>()
            owner.plates.forEach {
                if (it.licensePlate?.isNotEmpty() == true) {
                    // Each plate joins areaCode and plate text, so "A" and "12345" give "A12345".
                    // A null areaCode throws here, after startLogin has run.
                    licensePlates.add("${it.areaCode!!}${it.licensePlate}")
                }
            }
            // With no plate text at all, the bean's licensePlates is left as it was created.
            if (licensePlates.isNotEmpty()) {
                this.licensePlates = licensePlates
            }

            owner.postSuccessWithMessage(
                    owner.repository.api.createVisitorAppointment(this)
            )
        }
    }

}
