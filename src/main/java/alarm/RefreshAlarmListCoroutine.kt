/*
 * Reloads the detect filter menus and copies the handle status into the query map between the
 * loading and success notifications.
 */
package alarm

class RefreshAlarmListCoroutine(private val viewModel: AlarmListViewModel) {

    suspend fun run() {
        viewModel.startLoadingData()
        viewModel.filterMenus.value =
            viewModel.alarmRepository.api.getDetectFilterMenus("detect")
.toMutableList()
        viewModel.queryParams.value?.put("isHandle", viewModel.handleStatus.value.toString())
        viewModel.postEmptySuccess()
    }

}
