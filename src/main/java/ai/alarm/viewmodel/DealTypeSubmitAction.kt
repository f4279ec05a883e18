/*
 * Submits a deal type for a CalteFenDetailViewModel's alarm in the same order as its
 * updateDealType: start, post, wait 200 ms, report, mark saved, reload.
 */
package ai.alarm.viewmodel

import com.dratavia.dolphin.ui.caltefen.model.CalteFenHandleBean
import kotlinx.coroutines.delay

class DealTypeSubmitAction(
    private val owner: CalteFenDetailViewModel,
    private val dealType: String
) {
    /**
     * Must run in a coroutine on the main thread, since saved.value is assigned directly.
     */
    suspend fun submit() {
        owner.startLogin()
        val repository = owner.repository
        // Unlike updateDealType, this bean is built from three values, with a fixed "2" between
        // the alarm id and the deal type.
        val alarm = CalteFenHandleBean(owner.alarmId, "2", dealType)
        val message = repository.api.dealCalteFen(alarm)
        delay(200)
        owner.postSuccessWithMessage(message)
        owner.saved.value = true
        owner.loadDetail()
    }
}
