/*
 * Loads the latest notice types through the ApiService taken from the AppContainer and exposes
 * them as LiveData. Alongside them, loadState reports loading, success or error. loadNoticeTypes
 * runs the request on the IO dispatcher inside viewModelScope and writes the results back after
 * returning to the scope's main thread.
 */
package app.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppContainer
import app.util.ErrorMessages
import api.ApiService
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticeViewModel(val application: AppContainer) : ViewModel() {

    val repository: ApiService = application.getApi()
    val loadState: MutableLiveData<Resource<String?>> = MutableLiveData(
        Resource.loading(
            null as String?
        )
    )
    val noticeTypes: MutableLiveData<List<NoticeTypeBean>> = MutableLiveData(emptyList())

    init {
        application.getDatabase()
        loadState.setValue(
            Resource.loading(
                null as String?
            )
        )
    }

    /**
     * Each call starts a separate request, so with overlapping calls the last one to finish sets
     * the values.
     */
    fun loadNoticeTypes() {
        viewModelScope.launch {
            try {
                val loaded = withContext(Dispatchers.IO) { repository.listLatestMessages() }
                // The list is published before success, so observers that react to success already
                // see it. On failure, noticeTypes keeps its previous value.
                noticeTypes.setValue(loaded)
                loadState.setValue(
                    Resource.success(
                        null as String?
                    )
                )
            } catch (t: Throwable) {
                val message = ErrorMessages.getErrorMessage(t)
                loadState.setValue(
                    Resource.error(message, null as String?)
                )
            }
        }
    }
}
