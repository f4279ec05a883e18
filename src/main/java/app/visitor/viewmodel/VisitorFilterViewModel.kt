/*
 * Backs a paged list of visitor records: the data source factory receives the query map, and
 * LivePagedListBuilder turns it into pagedList, configured with 5 in each of the numeric settings.
 * networkState follows whichever paging source the factory currently exposes, so the screen can
 * show loading and error states.
 */
package app.visitor.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.VisitorRecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean
import network.state.NetworkState

class VisitorFilterViewModel(private val repository: DolphinRepository) : LoginViewModel() {

    val query = MutableLiveData<HashMap<String, String>>(HashMap())
    /**
     * The map is read once, at construction; assigning a new map to query afterwards is never
     * passed to the factory.
     */
    val dataSourceFactory = VisitorRecordDataSourceFactory(repository, query.value!!, viewModelScope)
    private val listConfig = CommonUtils.buildPagedListConfig(5, false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")
    val pagedList = LivePagedListBuilder(dataSourceFactory, listConfig).build()
    /**
     * switchMap moves to each new source the factory posts, such as one created after
     * invalidation, so networkState always shows the newest source's state.
     */
    val networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, FilterPagedListMapper)

    object FilterPagedListMapper : Function<BasePagingSource<VisitorRecordBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<VisitorRecordBean>?): LiveData<NetworkState> {
            // The !! means the factory must never post a null source.
            return input!!.state
        }
    }

    var startKeyword: String? = null
    var endKeyword: String? = null
}
