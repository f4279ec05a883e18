/*
 * Holds the state of the patrol point screen: the point detail and current user load at
 * construction, and the remaining fields carry form input. verifyCode records the check result in
 * verified. compressSelectedMedia uploads the chosen images into compressedPaths, which
 * PatrolSubmitTask then reads. The submit tasks drive this view model's status calls and set
 * submitting after a successful request.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean
import com.dratavia.dolphin.ui.user.model.User
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class PatrolPointDetailViewModel(
    val repository: DolphinRepository,
    val planId: String,
    val pointId: String?,
    inputText: String?, editable: Boolean
) : LoginViewModel() {
    val pointDetail = MutableLiveData<PatrolPointDetailBean>()

    val remark = MutableLiveData("")

    val inputText = MutableLiveData(inputText)

    val submitting = MutableLiveData(false)

    val editable = MutableLiveData(editable)

    val verified = MutableLiveData<Boolean>()

    /**
     * Starts as an empty list, which the non-null assertion in compressSelectedMedia relies on.
     */
    var selectedMedia = MutableLiveData<MutableList<LocalMedia>>(ArrayList())

    var compressedPaths = ArrayList<String>()

    val businessType = MutableLiveData<String>()

    val user = MutableLiveData<User>()

    init {
        loadPointDetail()
    }

    fun loadPointDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            // The user is read before the loading state starts, so this lookup is not covered by
            // it.
            user.value = repository.findFirstUser()
            startLoadingData()
            // The detail is requested by planId; pointId is not used here.
            pointDetail.value = repository.api.getPatrolPointDetail(planId)
            postEmptySuccess()
        }
    }

    fun verifyCode(businessType: String) {
        viewModelScope.launch(createFallbackHandler() + scope) {
            this@PatrolPointDetailViewModel.businessType.value = businessType
            startLogin()
            // verified holds the negation of the server check, so a false answer from
            // checkPatrolPointDot gives verified = true.
            verified.value = (!repository.api.checkPatrolPointDot(planId))
            postSuccess()
        }
    }

    // Uploads the compressed file of every selected image and collects the returned paths
    suspend fun compressSelectedMedia() {
        // With no selection it returns before clearing, so compressedPaths keeps the paths of any
        // earlier upload.
        if (selectedMedia.value!!.size <= 0) return
        compressedPaths.clear()
        for (media in (selectedMedia.value ?: return)) {
            // Uploads run one after another in selection order, so a failing upload stops the loop
            // and leaves only the earlier paths.
            compressedPaths.add(repository.uploadFile(media.compressPath))
        }
    }
}
