/*
 * Submits the user's profile through the repository's bindCompany, building a BindCompanyBean from
 * the view model's LiveData fields and photo path, then calls onBindComplete and sets
 * isSubmitting.
 */
package app.menu

import com.dratavia.dolphin.ui.main.model.BindCompanyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindCompanyAction(val viewModel: CompleteInfoViewModel) {

    suspend fun execute() {
        viewModel.validateInput()
        // A selected company adds its id, name and subsidiary id to the bean; any unset required
        // value, including a null companyId, throws a NullPointerException from the !! operator.
        if (viewModel.isSelectedCompany.value!!) {
            with(viewModel) {
                repository.bindCompany(
                    bean = BindCompanyBean(
                        companyId = company.value!!.companyId!!,
                        companyName = company.value!!.companyName,
                        subsidiaryId = company.value!!.subsidiaryId,
                        name = name.value!!,
                        gender = if (genderChecked.value!!) "M" else "F",
                        floorId = floorValue.value
                    ),
                    filePath = photoPath.value!!
                )

            }

        } else {
            // Without a selected company only the personal details are bound
            withContext(Dispatchers.IO) {
                with(viewModel) {
                    repository.bindCompany(
                        bean = BindCompanyBean(
                            name = name.value!!,
                            gender = if (genderChecked.value!!) "M" else "F",
                            floorId = floorValue.value
                        ),
                        filePath = photoPath.value!!
                    )
                }
            }
        }

        // Reached only when bindCompany returns, so an exception from it skips both onBindComplete
        // and setting isSubmitting to true.
        viewModel.onBindComplete()

        viewModel.isSubmitting.value = true

    }
}
