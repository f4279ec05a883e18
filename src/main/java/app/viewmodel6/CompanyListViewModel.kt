/*
 * Shows a paged list of the companies of one company type. The total count and the network state
 * come from whichever data source the factory currently publishes.
 */
package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.paging2.HallCompanyDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.CompanyType
import com.dratavia.dolphin.vo.HallCompany
import network.state.NetworkState

class CompanyListViewModel(private val repository: DolphinRepository,
                           type: CompanyType,
                           val companyTypes: List<CompanyType>)
    : ViewModel() {

    val query: MutableLiveData<HashMap<String, String>> = MutableLiveData(hashMapOf())

    val selectedType: MutableLiveData<Boolean> = MutableLiveData()

    private val dataSource: HallCompanyDataSourceFactory
    val networkState: LiveData<NetworkState>
    val total: LiveData<Long>
    val pagedList: LiveData<PagedList<HallCompany>>

    init {
        // The type id goes into the query before the factory is built, so the first source already
        // filters by it; a null id throws here.
        query.value?.put("type", type.id!!)
        dataSource = HallCompanyDataSourceFactory(repository, query.value!!, viewModelScope)
        networkState = Transformations.switchMap(dataSource.sourceLiveData) {
            it.state
        }
        // Like networkState, total follows the latest source, so a reload after invalidation can
        // change it.
        total = Transformations.switchMap(dataSource.sourceLiveData) {
            it.total
        }
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        pagedList = LivePagedListBuilder(dataSource, config).build()
    }

    /**
     * Does nothing when no source exists yet.
     */
    fun invalidateDataSource() = dataSource.currentSource?.invalidate()
}
