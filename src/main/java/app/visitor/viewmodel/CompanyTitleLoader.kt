/*
 * Sets plateNumber from the first stored user: the org name when its type is "0", otherwise the
 * current company name, and an empty string when neither applies or no user exists.
 */
package app.visitor.viewmodel

import kotlinx.coroutines.CoroutineScope

class CompanyTitleLoader(
        val owner: LicensePlateViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val user = owner.repository.findFirstUser()
        if (user?.type == "0") {
            owner.plateNumber.value = user.orgInfo!!.orgName
        } else if (user?.currentCompany != null) {
            owner.plateNumber.value = user.currentCompany!!.companyName
        } else {
            owner.plateNumber.value = ""
        }
    }
}
