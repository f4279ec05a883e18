/*
 * Starts charging for the current detail's order, then broadcasts a refresh event, reloads the
 * status and posts the service's result message.
 */
package app.charge.viewmodel

import app.model2.ChargeOrderRefreshEvent
import com.dratavia.dolphin.ui.charge.model.ChargeBean
import org.greenrobot.eventbus.EventBus

class StartChargeLambda(private val owner: ChargeViewModel) {
    suspend operator fun invoke(){
        owner.apply {
            startLogin()

            // Throws if no detail has been loaded yet.
            detailLiveData.value!!.let {
                val param = ChargeBean(it.orderNumber)
                val error = chargeService.startCharging(param)
                EventBus.getDefault().post(ChargeOrderRefreshEvent())
                refreshStatus()
                postSuccessWithMessage(error)
            }
        }

    }
}
