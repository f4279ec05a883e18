/*
 * Cancels the charge appointment for the current detail's order, then posts a refresh event,
 * reloads the status and passes the returned value to postSuccessWithMessage.
 */
package app.charge.viewmodel

import app.model2.ChargeOrderRefreshEvent
import com.dratavia.dolphin.ui.charge.model.ChargeBean
import org.greenrobot.eventbus.EventBus

class StopChargeLambda(private val owner: ChargeViewModel) {
    suspend operator fun invoke(){
        owner.detailLiveData.value!!.let {
            val param = ChargeBean(it.orderNumber)
            val error = owner.chargeService.cancelChargeAppointment(param)

            EventBus.getDefault().post(ChargeOrderRefreshEvent())
            owner.refreshStatus()
            owner.postSuccessWithMessage(error)
        }
    }
}
