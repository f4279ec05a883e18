/*
 * Clocks in for the owning CheckingInViewModel, reports the API result, then reloads the detail so
 * the next submit sees the updated record.
 */
package app.checkingin

import com.dratavia.dolphin.ui.checkingin.model.CheckingInBean

class SubmitCheckInCoroutine internal constructor(
        private val owner: CheckingInViewModel
){

    suspend fun submit() {
        owner.run {
            startLogin()
            val checkingInBean = CheckingInBean().apply {
                attendanceDate = System.currentTimeMillis()
                // A missing start time means type 1, otherwise 2. checkingInDetail must already be
                // loaded, or this throws.
                if (checkingInDetail.value!!.startWorkTime == null) {
                    type = 1 //上班
                } else {
                    type = 2 //下班
                }
            }

            val checkInSuccess = repository.api.clockIn(checkingInBean)

            postSuccessWithMessage(checkInSuccess)

            loadDetail()
        }
    }

}
