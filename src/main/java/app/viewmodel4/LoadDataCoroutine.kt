/*
 * Loads the app config into the owner's liveData, setting the owner's state to loading, then to
 * success with an empty string, or to error with a message.
 */
package app.viewmodel4

import app.util.ErrorMessages
import com.dratavia.dolphin.vo.Resource

class LoadDataCoroutine(private val owner: DetailModel) {
    suspend fun load() {
        try {
            owner.state.value = Resource.loading(null)
            // 执行异步操作逻辑
            owner.liveData.value = owner.api.getAppConfig()
            owner.state.value = Resource.success("")
        } catch (error: Throwable) {
            owner.state.value = Resource.error(ErrorMessages.getErrorMessage(error), null)
        }
    }
}
