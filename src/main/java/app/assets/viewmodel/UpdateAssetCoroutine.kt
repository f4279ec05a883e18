/*
 * Saves edits to the asset loaded by AssetDetailViewModel2. It builds the request from the form
 * fields, picks a file id, sends the request under the loaded detail's id and then flags success.
 */
package app.assets.viewmodel

import com.dratavia.dolphin.ui.assets.model.UpdateAssetsBean

class UpdateAssetCoroutine(private val viewModel: AssetDetailViewModel2) {

    suspend fun execute() {
        viewModel.startLogin()
        val param = UpdateAssetsBean(
            viewModel.assetName.value,
            viewModel.assetNo.value,
            viewModel.financeNo.value,
            viewModel.spec.value,
            null,
            viewModel.price.value,
            null,
            viewModel.assetSn.value
        )
        // An existing file id wins. Otherwise a chosen image is uploaded for a new id, and if
        // neither applies, fileId is left as the request built it.
        if (!viewModel.fileId.value.isNullOrBlank()) {
            param.fileId = viewModel.fileId.value
        }else if (viewModel.chooseFlag.value!!) {
            param.fileId = viewModel.repository.uploadFile(viewModel.imgUrl.value!!)
        }
        val success = viewModel.repository.api.updateAssetCheckDetail(viewModel.detail.value!!.id!!, param)
        viewModel.postSuccessWithMessage(success)
        viewModel.saveSuccess.value = true
    }

}
