/*
 * Loads one news item's detail on construction and exposes it through LiveData. The API call
 * depends on the optional type. ToggleCollectCoroutine reads and rewrites the same detail, type
 * and newsId, and drives loading, which starts as true.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.model.CollectionType2
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.NewsDetail
import kotlinx.coroutines.launch

class NewsDetailViewModel(val repository: DolphinRepository, val type: Int?, val newsId: String) : LoginViewModel() {
    val detail = MutableLiveData<NewsDetail>()
    val loading = MutableLiveData(true)
    val collected = MutableLiveData<Boolean>()

    init {
        loadNewsDetail()
    }

    fun loadNewsDetail() {
        // startLoadingData runs before the request, and postEmptySuccess runs only after detail is
        // assigned. If the request throws, both of those later steps are skipped, and the error
        // goes to the context built from createExceptionHandler() and scope.
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            // Only the Flash type uses the news endpoint; a null or any other type loads the party
            // news detail.
            if (type != null && type == CollectionType2.Flash.type) {
                detail.value = repository.api.getNewsDetail(newsId)
            } else {
                detail.value = repository.api.getPartyInfo(newsId)
            }

            postEmptySuccess()
        }
    }
}
