/*
 * Loads the inspection detail for the view model's deviceId, stores the detail and its parsed
 * pictures, then posts success. Any Exception from those steps is caught and posted to dataResult
 * as an error resource with a readable message.
 */
package inspection

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource

internal class DetailLoader(private val viewModel: InspectionViewModel) {

    suspend fun load() {
        try {
            viewModel.dataResult.value = Resource.loading(null)
            val detail = viewModel.repository.fetchInspectionDetail(viewModel.deviceId)
            viewModel.inspectionDetail.value = detail
            viewModel.pictures.value = viewModel.parsePictures(detail.recordPic)
            viewModel.postEmptySuccess()
        } catch (exception: Exception) {
            viewModel.dataResult.value = Resource.error(ErrorMessages.getErrorMessage(exception), null)
        }
    }
}
