/*
 * Posts the payment result to the detail page's handler as a message with what set to 1 and the
 * result in obj.
 */
package app.charge.ui

import com.alipay.sdk.app.PayTask
import com.dratavia.dolphin.ui.charge.controller.ChargingPileDetailActivity

/**
 * 调用支付宝支付，并把返回结果通过页面的handler发送出去。
 */
class PayRunnable(
    private val owner: ChargingPileDetailActivity,
    private val orderInfo: String
) : Runnable {
    override fun run() {
        // payV2 returns only after the payment flow ends, so the message is sent after that.
        val result = PayTask(owner).payV2(orderInfo, true)
        val msg = owner.handler.obtainMessage()
        msg.what = 1
        msg.obj = result
        owner.handler.sendMessage(msg)
    }
}
