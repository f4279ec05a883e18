/*
 * Loads the service page as soon as the view model is created and exposes it with a load state.
 * The init block takes the ApiService from the AppContainer singleton, then fetchData sets
 * loading, fetches on the IO dispatcher and publishes the page with success, or an error message
 * on any failure.
 */
package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.di.AppContainer
import app.util.ErrorMessages
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import com.dratavia.dolphin.ui.service.model.ServicePageBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : ViewModel() {
    private val repository: ApiService
    val text = MutableLiveData<String>("")

    val loadState = MutableLiveData<Resource<String?>>(Resource.success(null))
    val servicePage = MutableLiveData<ServicePageBean>()

    /**
     * Runs after loadState and servicePage are initialized because they are declared above it;
     * moved below, fetchData would hit null fields. secondMenus, declared below, is still null
     * here.
     */
    init {
        val container =
            AppContainer.getInstance(DolphinApplication.instance!!.applicationContext)
        repository = container.getApi()
        AppContainer.getInstance(DolphinApplication.instance!!.applicationContext).getDatabase()
        fetchData()
    }

    val secondMenus = MutableLiveData<List<SecondMenuBean>>()


    //服务界面
    fun fetchData() {
        loadState.value = Resource.loading(null)
        viewModelScope.launch {
            try {
                val page =
                    withContext(Dispatchers.IO) {
                        repository.getServicePage()
                    }
                // Back on the viewModelScope main dispatcher, so setting value directly is
                // allowed.
                servicePage.value = page
                loadState.value = Resource.success(null)
            } catch (e: Throwable) {
                loadState.value = Resource.error(ErrorMessages.getErrorMessage(e), null)
            }
        }
    }
}
