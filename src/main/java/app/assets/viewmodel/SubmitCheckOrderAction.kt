package app.assets.viewmodel

import com.dratavia.dolphin.ui.assets.model.CheckOrderBean

class SubmitCheckOrderAction constructor(private val viewModel: AssetTreeViewModel) {

  suspend fun submit() {

    viewModel.prepareSubmit()
    // true maps to 1 and false to 0; a null checked leaves selectedIndex as it was.
    when (viewModel.checked.value) {
      true -> {
        viewModel.selectedIndex.value = 1
      }
      false -> {
        viewModel.selectedIndex.value = 0
      }
      else -> {
      }
    }

    val checkOrderBean = CheckOrderBean(
        name = viewModel.checkName.value!!,
        userName = viewModel.checkPerson.value!!,
        isExceptional = viewModel.selectedIndex.value,
        area = viewModel.room.value,
        assetType = viewModel.assetType.value,
        directUserName = viewModel.responsibleName.value,
        orgId = viewModel.user.value?.orgInfo?.orgId,
        standardBuildingName = viewModel.building.value,
        standardFloorName = viewModel.floor.value
    )
    // Both flags must be non-null; each time goes on the order only when its flag is set.
    if (viewModel.chooseStartFlag.value!!) {
      checkOrderBean.startTime = viewModel.openedAt.value
    }
    if (viewModel.chooseEndFlag.value!!) {
      checkOrderBean.endTime = viewModel.refreshedAt.value
    }

    val response = viewModel.repository.api.submitCheckOrder(
        checkOrderBean = checkOrderBean
    )
    viewModel.onSubmitted(response)
    // Reached only if the submit call returned without throwing.
    viewModel.saving.value = true
  }

}
