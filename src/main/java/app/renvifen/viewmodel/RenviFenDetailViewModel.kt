/*
 * Exposes a paged list of RenviFenDetail for the query given at construction. The init block
 * builds a data-source factory from that query and the view model's scope. It then builds a
 * LivePagedListBuilder list with pages of 5 and no placeholders. headerInfo follows the
 * NetworkState of whichever paging source the factory emitted last.
 */
package app.renvifen.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenDetail
import app.common.util.CommonUtils
import app.paging2.RenviFenDataSourceFactory
import network.state.NetworkState
import app.paging.BasePagingSource
import app.repository.DolphinRepository

class RenviFenDetailViewModel(private val repository: DolphinRepository, query2: HashMap<String, String>) : LoginViewModel() {

    val queryParams: MutableLiveData<HashMap<String, String>> = MutableLiveData(query2)

    val dataSourceFactory: RenviFenDataSourceFactory


    val pagedList: LiveData<PagedList<RenviFenDetail>>


    val headerInfo: LiveData<NetworkState>

    init {
        // The factory gets the map held at construction, so assigning a new map to queryParams
        // later does not reach it.
        dataSourceFactory = RenviFenDataSourceFactory(repository, queryParams.value!!, viewModelScope)
        val settings = CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
        pagedList = LivePagedListBuilder(dataSourceFactory, settings).build()
        // switchMap drops the old source's state each time sourceLiveData emits a new source, so
        // headerInfo always reports the current source.
        headerInfo = Transformations.switchMap(dataSourceFactory.sourceLiveData, WaterDetailValueMapper)
    }




    /**
     * A singleton mapper that hands switchMap the state LiveData of each paging source.
     */
    object WaterDetailValueMapper : Function<BasePagingSource<RenviFenDetail>, LiveData<NetworkState>> {
        override fun apply(it: BasePagingSource<RenviFenDetail>): LiveData<NetworkState> {
            return it.state
        }
    }

}
