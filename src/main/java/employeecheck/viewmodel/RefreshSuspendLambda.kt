/*
 * Refreshes the roles of a ListController: it shows loading, stores the listRoles result in roles,
 * then posts success.
 */
package employeecheck.viewmodel

class RefreshSuspendLambda(private val listController: ListController) {
    suspend operator fun invoke() {
        //展示loading
        listController.startLoadingData()
        val response = listController.repository.api.listRoles()
        listController.roles.value = response
        listController.postEmptySuccess()
    }
}
