package app.order.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deal.OrderDetailViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.order.controller.OrderCenterActivity

/**
 * 订单中心页面的 ViewModelFactory
 */
class OrderCenterViewModelFactory(
        val activity: OrderCenterActivity
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: an OrderDetailViewModel comes back whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val component = AppContainer.from(activity)

        // A missing type defaults to "0", so toInt() below never gets null. A null orderId
        // id still throws.
        activity.run {
            if (type == null) {
                type = "0"
            }
        }

        return OrderDetailViewModel(
                component.getRepository(),
                activity.id!!,
                activity.type!!.toInt()
        ) as T
    }

}
