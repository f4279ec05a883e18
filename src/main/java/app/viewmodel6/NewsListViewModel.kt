/*
 * Builds a paged news list whose sources come from NewsDataSourceFactory. stateLiveData follows
 * the network state of whichever source the factory made last.
 */
package app.viewmodel6

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.common.util.CommonUtils
import app.paging2.NewsDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.News
import network.state.NetworkState

class NewsListViewModel(
    val repository: DolphinRepository,
    val pageSize: Int
) : ViewModel() {
    val queryLiveData = MutableLiveData<HashMap<String, String>>(hashMapOf())

    /**
     * The declaration order matters, because the fields initialise top to bottom. The !! is safe
     * here because queryLiveData starts with an empty map. The factory gets that map instance;
     * assigning a new map to queryLiveData later does not reach it.
     */
    val dataSourceFactory = NewsDataSourceFactory(repository, queryLiveData.value!!, viewModelScope, pageSize)

    /**
     * switchMap drops the old source's state LiveData whenever sourceLiveData emits a new source.
     */
    val stateLiveData: LiveData<NetworkState> = Transformations.switchMap(dataSourceFactory.sourceLiveData, NewsStateMapper.instance)

    val pagedNews: LiveData<PagedList<News>> = LivePagedListBuilder(
        dataSourceFactory, CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
    ).build()
}
