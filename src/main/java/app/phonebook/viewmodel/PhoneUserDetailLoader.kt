/*
 * Loads a phone user's detail through a PhoneDetailViewModel: it fetches by the view model's
 * userId, stores the result in detail, syncs it to the repository and then reports success. scope
 * is stored but load does not use it.
 */
package app.phonebook.viewmodel

import com.dratavia.dolphin.ui.phonebook.model.PhoneUserDetailBean
import kotlinx.coroutines.CoroutineScope

class PhoneUserDetailLoader(
    private val scope: CoroutineScope,
    private val viewModel: PhoneDetailViewModel
) {
    suspend fun load() {
        viewModel.startLoadingData()
        viewModel.detail.value = viewModel.repository.api.getAddressBookDetail(viewModel.userId)
        // Throws if detail is null or does not hold a PhoneUserDetailBean, so the sync and the
        // success post are skipped.
        viewModel.repository.syncPhoneUserDetail(viewModel.detail.value!! as PhoneUserDetailBean)
        viewModel.postEmptySuccess()
    }
}
