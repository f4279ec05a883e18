package inspection

internal class RecordLoader(private val viewModel: InspectionReportViewModel) {

    suspend fun load() {
        viewModel.startLoading()
        // If the fetch throws, finishLoading is skipped and loading is never ended.
        viewModel.device.value = viewModel.repository.api.fetchDevice(viewModel.deviceId)
        viewModel.finishLoading()
    }
}
