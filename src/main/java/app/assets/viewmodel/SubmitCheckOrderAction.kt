/*
 * Builds a CheckOrderBean from the LiveData fields of an AssetTreeViewModel and sends it through
 * createAssetCheck. As a suspend function it must run in a coroutine; the response is reported
 * through the view model, and saving is set afterwards.
 */
package app.assets.viewmodel

import com.dratavia.dolphin.ui.assets.model.CheckOrderBean

class SubmitCheckOrderAction constructor(private val viewModel: AssetTreeViewModel) {

  suspend fun submit() {

    viewModel.startLogin()
    // true maps to 1 and false to 0; a null expanded leaves selectedIndex unchanged.
    when (viewModel.expanded.value) {
      true -> {
        viewModel.selectedIndex.value = 1
      }
      false -> {
        viewModel.selectedIndex.value = 0
      }
      else -> {
      }
    }

    // keyword and realName are read with !!, so a null in either throws before any request is
    // sent.
    val checkOrderBean = CheckOrderBean(
        checkName = viewModel.keyword.value!!,
        checkPerson = viewModel.realName.value!!,
        isInformational = viewModel.selectedIndex.value,
        room = viewModel.room.value,
        assetType = viewModel.assetType.value,
        remark = viewModel.responsibleName.value,
        department = viewModel.user.value?.orgInfo?.orgId,
        building = viewModel.building.value,
        floor = viewModel.floor.value
    )
    // loading and refreshing are also read with !!; when true, the matching time is copied in.
    if (viewModel.loading.value!!) {
      checkOrderBean.startTime = viewModel.openedAt.value
    }
    if (viewModel.refreshing.value!!) {
      checkOrderBean.endTime = viewModel.refreshedAt.value
    }

    val response = viewModel.repository.api.createAssetCheck(
        checkOrderBean = checkOrderBean
    )
    // If createAssetCheck throws, neither this line nor saving runs.
    viewModel.postSuccessWithMessage(response)
    viewModel.saving.value = true
  }

}
