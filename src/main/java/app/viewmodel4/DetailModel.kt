/*
 * Holds the hotline page's load status and config, and starts the load in viewModelScope at
 * construction, so the load is cancelled when the model is cleared.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.dratavia.dolphin.vo.HotlineConfig
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.launch

/**
 * The service hotline page: the app config holding the hotline, loaded when the model is made.
 */
class DetailModel(val api: ApiService) : ViewModel() {

    /**
     * Starts as loading, so observers see a loading state before any result arrives.
     */
    @JvmField
    val state = MutableLiveData<Resource<String?>>(Resource.loading(null))

    @JvmField
    val liveData = MutableLiveData<HotlineConfig>()

    init {
        viewModelScope.launch { LoadDataCoroutine(this@DetailModel).load() }
    }
}
