/*
 * Builds the API client from the container and starts ItemLoadJob in viewModelScope at
 * construction, so loading is cancelled when the model is cleared; statusData holds a loading
 * state with no data until the job reports, and detailData stays empty until then. JvmField
 * exposes both as plain fields.
 */
package app.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.di.AppContainer
import com.dratavia.dolphin.ui.notice.model.NoticeDetailBean
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.launch

/**
 * Detail of one notice shown as text. Opening it marks the notice read, and the read call returns
 * the detail.
 */
class NoticeDetailViewModel(container: AppContainer, val notice: NoticeListBean) : ViewModel() {

    val repository: ApiService = container.getApi()

    @JvmField
    val statusData = MutableLiveData<Resource<String?>>(Resource.loading(null))

    @JvmField
    val detailData = MutableLiveData<NoticeDetailBean>()

    init {
        viewModelScope.launch { ItemLoadJob(this@NoticeDetailViewModel).load() }
    }
}
