/*
 * Loads one charging pile's detail by pileId as soon as the view model is created, then turns the
 * chosen channel and entered amount into a charge order. submitOrder checks the input against the
 * pile's feeRule and passes a ChargingOrderBean to createOrder. createOrder calls the repository,
 * stores the returned order in chargeOrder and sets either paidRule2 or paidNormal. Both order
 * methods read pileDetail with !!, so the detail load must have finished before an order is
 * submitted.
 */
package app.charge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.charge.model.ChargeOrderBean
import com.dratavia.dolphin.ui.charge.model.ChargingOrderBean
import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean
import kotlinx.coroutines.launch
import app.repository.DolphinRepository

/**
 * 充电桩详情
 */
class ChargingPileDetailViewModel(val repository: DolphinRepository, val pileId: String) : LoginViewModel() {

    val pileDetail = MutableLiveData<ChargingPileDetailBean>()
    //金额
    val amount = MutableLiveData<String>()
    //充电通道ID
    val channelId = MutableLiveData<String>()

    //常规桩订单创建成功
    val paidNormal = MutableLiveData<Boolean>(false)
    //规则2桩订单创建成功
    val paidRule2 = MutableLiveData<Boolean>(false)

    val loading = MutableLiveData<Boolean>(false)
    //充电订单
    val chargeOrder = MutableLiveData<ChargeOrderBean>()

    init {
        loadPileDetail()
    }

    //生成订单
    fun submitOrder(payType: Int) {
        // The channel is checked first, so a missing channel is reported even for rule 1 piles;
        // each failed check posts its message and creates no order.
        if (channelId.value.isNullOrEmpty()) {
            postSuccessWithMessage("请选择充电通道")
            return
        }
        // Only feeRule "1" skips the amount check; any other value, "2" included, falls through
        // and needs a non-empty amount.
        if (pileDetail.value!!.feeRule == "1") {
            //规则1桩不需要输入金额
            val body = ChargingOrderBean(channelId.value!!, paySource = 1, type = 1, payPlatform = payType)
            createOrder(body)
            return
        }

        if (amount.value.isNullOrEmpty()) {
            postSuccessWithMessage("请输入付费金额")
            return
        }

        // The selected channel id is sent as channelId, with the entered amount string unchanged.
        val body = ChargingOrderBean(channelId = channelId.value!!, paySource = 1, type = 1, amount = amount.value, payPlatform = payType)
        createOrder(body)
    }

    fun createOrder(body: ChargingOrderBean) {
        viewModelScope.launch(createFallbackHandler() + scope) {
            startLogin()
            chargeOrder.value = repository.api.generateChargeOrder(body)
            // For example, feeRule "1" or "3" sets paidNormal, while only "2" sets paidRule2;
            // neither flag is set back to false here.
            if (pileDetail.value!!.feeRule == "2") paidRule2.value = true else paidNormal.value = true
            postSuccess()
        }
    }

    fun loadPileDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            pileDetail.value = repository.api.getChargingPileDetail(pileId)
        }
    }


}
