/*
 * Builds a paged alarm list for one status, with no filtering. The status goes into queryParams,
 * and a data source factory is built over that map. pagedList loads pages through the factory, and
 * pageDataSource follows the network state of whichever source the factory currently exposes.
 * Nothing in this class changes the query after construction.
 */
package ai.alarm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging2.CalteFenDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean
import network.state.NetworkState

class CalteFenSearchViewModel constructor(
    val repository: DolphinRepository,
    status: String
) : LoginViewModel() {
    
    val queryParams = MutableLiveData(HashMap<String, String>())
    val dataSourceFactory: CalteFenDataSourceFactory
    
    val pageDataSource: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<CalteFenBean>>
    
    init {
        queryParams.value?.put("status", status)

        dataSourceFactory = CalteFenDataSourceFactory(
            repository, queryParams.value!!, viewModelScope
        )
        // switchMap moves to the new source's state each time the factory emits a source.
        pageDataSource = Transformations.switchMap(dataSourceFactory.sourceLiveData,
            AlarmPageMapper
        )
        
        val config = CommonUtils.buildPagedListConfig(
                5, false, 20,
                "PagedList.Config.Builder\u2026Size(20)\n        .build()"
        )
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
