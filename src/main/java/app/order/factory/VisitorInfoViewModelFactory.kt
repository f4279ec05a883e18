/*
 * Builds an OrderListViewModel for OrderListActivity. It takes the repository from the activity's
 * AppContainer and passes the activity's type as an integer. The activity's filter is passed
 * unchanged, and the unchecked cast returns the result as T.
 */
package app.order.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deal.OrderListViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.order.controller.OrderListActivity

class VisitorInfoViewModelFactory(
        val activity: OrderListActivity
) : ViewModelProvider.Factory {
    /**
     * c is ignored. type must be non-null and numeric, or toInt() throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(c: Class<T>) = OrderListViewModel(
            AppContainer.from(activity).getRepository(),
            activity.type!!.toInt(),
            activity.filter
    ) as T
}
