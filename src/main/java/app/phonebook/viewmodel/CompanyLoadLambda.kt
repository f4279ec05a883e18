/*
 * Fetches the bind-company list from the API and publishes it to the owner's companies LiveData; a
 * failing fetch leaves that LiveData unchanged.
 */
package app.phonebook.viewmodel

import app.account.BindCompanyViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyLoadLambda(
    private val owner: BindCompanyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.api.listBindCompanies().also {
            owner.companies.value = it
        }
    }

}
