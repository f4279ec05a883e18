package inspection

internal class RecordLoader(private val viewModel: InspectionReportViewModel) {

    suspend fun load() {
        viewModel.startLoadingData()
        // If the fetch throws, postEmptySuccess is skipped and loading is never ended.
        viewModel.device.value = viewModel.repository.api.getDeviceHomeInfo(viewModel.inspectionDeviceId)
        viewModel.postEmptySuccess()
    }
}
