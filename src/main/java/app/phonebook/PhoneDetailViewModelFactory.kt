/*
 * Builds PhoneDetailViewModel from the app container's repository and the "id" string in the
 * launching intent.
 */
package app.phonebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneDetailViewModel
import com.dratavia.dolphin.ui.phonebook.controller.PhoneDetailActivity

class PhoneDetailViewModelFactory(
    private val activity: PhoneDetailActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = AppContainer.instance(activity)
        // The !! throws at creation if "id" is missing or not stored as a String.
        val orderId = activity.intent.getStringExtra("id")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneDetailViewModel(
            container.getRepository(),
            orderId
        ) as T
    }
}
