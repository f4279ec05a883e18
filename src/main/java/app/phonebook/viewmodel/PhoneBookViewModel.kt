/*
 * Pages a company's phone book through a data source factory and exposes the current paging
 * source's load state as companyNames. Kotlin runs property initializers and init blocks in
 * declaration order, so init puts companyId into the query map before dataSource is built. If init
 * moved below dataSource, the factory would receive the map without it. The given routes are held
 * in routeList.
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
import app.paging2.PhoneBookDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean
import network.state.NetworkState

class PhoneBookViewModel(
    val repository: DolphinRepository,
    val companyId: String,
    val routes: List<PhoneRouteBean>
) : ViewModel() {
    /**
     * Maps a paging source to its state LiveData for the switchMap below.
     */
    object PhoneBookMapper : Function<BasePagingSource<PhoneBookListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PhoneBookListBean>): LiveData<NetworkState> {
            return input.state
        }
    }

    val query = MutableLiveData(hashMapOf<String, String>())
    val routeList = MutableLiveData<List<PhoneRouteBean>>(routes)

    init {
        query.value?.put("companyId", companyId)
    }

    val dataSource = PhoneBookDataSourceFactory(repository, query.value!!, viewModelScope)
    /**
     * Despite the name, this carries NetworkState, not names; each new source from sourceLiveData
     * switches it to that source's state.
     */
    val companyNames = Transformations.switchMap(dataSource.sourceLiveData, PhoneBookMapper)
    val pagedUsers: LiveData<PagedList<PhoneBookListBean>> =
        LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")).build()
}
