/*
 * Builds the ChargingPileDetailViewModel for the pile detail page from the app repository and the
 * "outDeviceId" extra of the page's launch intent, whatever modelClass is requested.
 */
package app.charge.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charge.viewmodel.ChargingPileDetailViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.charge.controller.ChargingPileDetailActivity

class DeviceViewModelFactory(private val host: ChargingPileDetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.HOLDER.getInstance(host)
        // If the launch intent lacks this extra, the !! throws.
        val pileId = host.intent.getStringExtra("outDeviceId")!!
        return ChargingPileDetailViewModel(appContainer.getRepository(), pileId) as T
    }
}
