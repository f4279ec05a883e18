/*
 * Loads the company types with their total, and next to them a paged list of companies built from
 * an empty query map. loadList fetches the types through the LoginViewModel loading helpers. The
 * paged list comes from HallCompanyDataSourceFactory in pages of 20, prefetching 5 items ahead.
 */
package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging2.HallCompanyDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.CompanyType
import com.dratavia.dolphin.vo.HallCompany
import kotlinx.coroutines.launch
import network.state.NetworkState

class CompanyTypeViewModel(private val repository: DolphinRepository) : LoginViewModel() {

    val query: MutableLiveData<HashMap<String, String>> = MutableLiveData(hashMapOf())
    val companyTypes: MutableLiveData<List<CompanyType>> = MutableLiveData()
    /**
     * Set from the total of the listCompanyTypes response, not from the paged data source.
     */
    val total: MutableLiveData<Long> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val keyword: MutableLiveData<String> = MutableLiveData("")

    val dataSource: HallCompanyDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<HallCompany>>

    init {
        // Launched before dataSource is assigned; the coroutine only writes companyTypes and
        // total, so the paged list does not depend on it.
        loadList()
        // The query map is still empty, so the first source gets no filters.
        dataSource = HallCompanyDataSourceFactory(repository, query.value!!, viewModelScope)
        networkState = Transformations.switchMap(dataSource.sourceLiveData) {
            it.state
        }
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        pagedList = LivePagedListBuilder(dataSource, config).build()
    }

    fun loadList() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            val response = repository.api.listCompanyTypes()
            companyTypes.value = response.content
            total.value = response.total
            postEmptySuccess()
        }
    }

}
