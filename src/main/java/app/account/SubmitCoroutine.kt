package app.account

import com.dratavia.dolphin.ui.main.model.BindCompanyBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine constructor(
        private val viewModel: BindCompanyViewModel, private val cardNumber: String) {
    suspend operator fun invoke() {
        viewModel.startLogin()
        val msg = viewModel.repository.api.bindCompanyById(cardNumber)
        // Set only after submitCardNumber returns without throwing.
        viewModel.submitted.value = true
        viewModel.postSuccessWithMessage(msg)
    }
}

/**
 * The bind-company form's submit: applies to the picked company and floor (kept in phone, its
 * name in address) with the photo; loadingCompany then closes the screen.
 */
class BindCompanySubmit(private val model: CompanyInfoViewModel, private val completion: Continuation<Unit>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.startLogin()
        val company = model.company.value!!
        val msg = model.repository.bindCompany(
            BindCompanyBean(
                companyId = company.companyId,
                companyName = company.companyName,
                subsidiaryId = company.subsidiaryId,
                name = model.name.value,
                floorId = model.phone.value
            ),
            model.photoPath.value!!
        )
        model.postSuccessWithMessage(msg)
        model.loadingCompany.value = true
    }
}
