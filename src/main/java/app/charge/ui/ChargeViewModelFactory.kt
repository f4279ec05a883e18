package app.charge.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charge.viewmodel.ChargeViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.charge.controller.ChargingChannelDetailActivity

class ChargeViewModelFactory(private val host: ChargingChannelDetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.HOLDER.getInstance(host)
        // The host must have orderNumber set before the first ViewModel request, or the !! throws.
        val pileId = host.orderNumber!!
        return ChargeViewModel(appContainer, pileId) as T
    }
}
