package app.charge.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.charge.viewmodel.ChargeViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.DetailActivity

class ChargeViewModelFactory(private val host: DetailActivity) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.HOLDER.getInstance(host)
        // The host must have detailId set before the first ViewModel request, or the !! throws.
        val pileId = host.detailId!!
        return ChargeViewModel(appContainer, pileId) as T
    }
}
