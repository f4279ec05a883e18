/*
 * Sets chooseMonth to monthOffset plus one as text, so 2 gives "3", then loads that month's
 * statistics.
 */
package ai.alarm.viewmodel

suspend fun CalteFenMonthViewModel.loadNextMonth(monthOffset: Int) {
    startLogin()

    chooseMonth.value = (monthOffset + 1).toString()
    monthData.value = repository.api.getCalteFenMonthStats((monthOffset + 1).toString())
    postSuccess()
}
