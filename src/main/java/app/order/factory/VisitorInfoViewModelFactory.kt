package app.order.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deal.OrderListViewModel
import app.di.AppContainer

class VisitorInfoViewModelFactory(
        val host: VisitorInfoHolder
) : ViewModelProvider.Factory {
    /**
     * c is ignored. monthsText must be non-null and numeric, or toInt() throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(c: Class<T>) = OrderListViewModel(
            AppContainer.from(host.activity).dolphinRepository,
            host.activity.monthsText!!.toInt(),
            host.activity.keyword
    ) as T
}
