package app.phonebook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.phonebook.viewmodel.PhoneDetailViewModel

class PhoneDetailViewModelFactory(
    private val outer: ActivityHost
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = AppContainer.instance(outer.activity)
        // The "id" extra is required; without it, a NullPointerException is thrown before
        // PhoneDetailViewModel exists.
        val orderId = outer.activity.intent.getStringExtra("id")!!
        @Suppress("UNCHECKED_CAST")
        return PhoneDetailViewModel(
            container.repository,
            orderId
        ) as T
    }
}
