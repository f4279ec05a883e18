package app.order.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deal.OrderDetailViewModel
import app.di.AppContainer

/**
 * 订单中心页面的 ViewModelFactory
 */
class OrderCenterViewModelFactory(
        val host: ActivityHolder2
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: an OrderDetailViewModel comes back whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val component = AppContainer.from(host.activity)

        // A missing orderType defaults to "0", so toInt() below never gets null. A null orderId
        // still throws.
        host.activity.run {
            if (orderType == null) {
                orderType = "0"
            }
        }

        return OrderDetailViewModel(
                component.dolphinRepository,
                host.activity.orderId!!,
                host.activity.orderType!!.toInt()
        ) as T
    }

}
