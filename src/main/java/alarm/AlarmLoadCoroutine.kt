/*
 * Fetches the alarm detail for the model's key, publishes it, then marks loading finished.
 */
package alarm

/**
 * Alarm 页面数据拉取的协程
 */

/**
 * 拉取报警详情并写入 [AlarmViewModel.alarmDetail]
 */
suspend fun AlarmViewModel.loadAlarmDetail() {
    startLoadingData()
    val alarmDetailBean = repository.fetchAlarmDetail(key)
    alarmDetail.value = alarmDetailBean
    postEmptySuccess()
}
