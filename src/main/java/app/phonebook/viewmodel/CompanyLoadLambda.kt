package app.phonebook.viewmodel

import kotlinx.coroutines.CoroutineScope

class CompanyLoadLambda(
    private val owner: PictureAdapter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // companies changes only after fetchCompanies returns. A failure leaves it as it was.
        owner.repository.fetchCompanies().also {
            owner.companies.value = it
        }
    }

}
