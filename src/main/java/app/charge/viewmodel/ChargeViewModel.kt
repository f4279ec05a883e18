/*
 * Fetches a charging channel's detail on creation and, while its status is 3, updates a timestamp
 * every second until the detail's end time. At the end time pollEndTime calls refreshStatus again,
 * which restarts polling if the status is still 3.
 */
package app.charge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.charge.model.ChargingChannelDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeViewModel(
    val repository: AppContainer,
    val channelId: String
) : LoginViewModel() {

    //sub-instance
    val chargeService = repository.getApi()

    val detailLiveData = MutableLiveData<ChargingChannelDetailBean>()

    /**
     * 耗时刷新当前时间戳, 1s/次
     */
    val timeLiveData = MutableLiveData(System.currentTimeMillis())

    val chargingLiveData = MutableLiveData(false)

    val loadingLiveData = MutableLiveData(false)

    init {
        launchLoading()
    }

    /**
     *
     * 每隔一秒轮询当前时间
     */
    suspend fun pollEndTime(){
        // The one-second wait runs on IO, but the loop resumes on the caller's dispatcher, so the
        // LiveData writes below are not made from IO.
        withContext(Dispatchers.IO){ DelayLambda().invoke() }

        while (true){
            val count = System.currentTimeMillis()

            // Not null here, since refreshStatus sets detailLiveData before it launches this loop.
            val detail = detailLiveData.value!!
            val endTime = detail.endTime
            if (endTime != null){
                // Example: an endTime 3000 ms past the first check gives ticks near 0, 1 and 2 s,
                // then a refresh near 3 s.
                if (count >= endTime){
                    //endTime 截止时间触发, 无论结果, 重新拉取订单详情
                    refreshStatus()
                    break
                }else{
                    timeLiveData.value = count
                }
            }else{
                timeLiveData.value = count
            }

            withContext(Dispatchers.IO){ DelayLambda().invoke() }
        }
    }

    /**
     * 获取并更新订单状态
     */
    suspend fun refreshStatus() {
        detailLiveData.value = chargeService.getChargingChannelDetail(channelId)

        val detail = detailLiveData.value!!

        // Status 3 starts polling in its own coroutine, so this call returns without waiting for it.
        if (detail.chargeStatus == 3) {
            //循环刷新时间戳
            viewModelScope.launch(
                createExceptionHandler() + scope
            ) {
                pollEndTime()
            }
        }
    }

    fun launchLoading() {
        viewModelScope.launch(
            createExceptionHandler() + scope
        ) {
            startLoadingData()

            refreshStatus()

            postEmptySuccess()
        }
    }
}
