/*
 * Holds the state one alarm-handling screen shares: LiveData for the written text, the picked
 * photos and the finished flag. It also holds a plain list of uploaded paths, which notifies no
 * observer when it changes.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.luck.picture.lib.entity.LocalMedia

/**
 * The "finish handling" screen of an AI alarm: the text written (keyword), up to 3 chosen photos
 * and, after uploadAlarmImages, the uploaded paths; finished turns true once the deal is sent.
 */
class CalteFenUploadViewModel(val repository: DolphinRepository, val alarmId: String) : LoginViewModel() {
    val keyword = MutableLiveData<String>()
    /**
     * Starts as an empty list rather than null, so photos can be added to it at once.
     */
    val mediaList = MutableLiveData<MutableList<LocalMedia>?>(mutableListOf())
    val uploadedPaths = ArrayList<String>()
    val finished = MutableLiveData<Boolean>()

    /** Shows the server's answer to the deal request. */
    fun onHandleResult(message: String) = postSuccessWithMessage(message)
}
