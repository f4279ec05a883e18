/*
 * Pages the phone company list through a data source factory built on an initially empty query
 * map. It exposes both the paged companies and the load state of the factory's current paging
 * source. The routes passed in are held in routeList.
 */
package app.phonebook.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.PhoneCompanyDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import network.state.NetworkState

class PhoneCompanyViewModel(
    val repository: DolphinRepository,
    val routes: List<PhoneRouteBean>
) : ViewModel() {
    /**
     * Extracts each paging source's state LiveData for the switchMap below.
     */
    object PhoneCompanyMapper: Function<BasePagingSource<PhoneCompanyListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PhoneCompanyListBean>): LiveData<NetworkState> {
            return input.state
        }
    }
    val query = MutableLiveData(hashMapOf<String,String>())
    val routeList = MutableLiveData<List<PhoneRouteBean>>(routes)
    /**
     * Gets the map query holds at construction; a different map set on query later is never passed
     * to this factory.
     */
    val dataSource = PhoneCompanyDataSourceFactory(repository, query.value!!, viewModelScope)
    /**
     * Named like a list but carries NetworkState; each new source from sourceLiveData switches it
     * to that source's state.
     */
    val companyList = Transformations.switchMap(dataSource.sourceLiveData, PhoneCompanyMapper)
    val pagedCompanies: LiveData<PagedList<PhoneCompanyListBean>> = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()"))
        .build()

}
