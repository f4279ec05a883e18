/*
 * Holds the state of a visitor search screen and feeds a paged visitor list from a data-source
 * factory given the query map. search() writes the keyword into that map and then invalidates the
 * current source, so pages load again. pageStatus follows the state of whichever source the
 * factory currently publishes.
 */
package app.visitor.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.paging.BasePagingSource
import app.paging2.VisitorDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.SearchRecord
import com.dratavia.dolphin.vo.Visitor
import kotlinx.coroutines.launch
import network.state.NetworkState

class VisitorSearchViewModel2(val repository: DolphinRepository, category: String?) : LoginViewModel() {

    /**
     * Query parameters handed to the factory: init adds "filter" when a category is given, and
     * search() sets "keyWord".
     */
    private val hashMapQuery: MutableLiveData<HashMap<String, String>> = MutableLiveData(hashMapOf())
    val isSearching = MutableLiveData(false)

    val searchRecords: MutableLiveData<List<SearchRecord>> = MutableLiveData(emptyList())
    val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)
    val keyWord = MutableLiveData("")

    val pagedVisitors: LiveData<PagedList<Visitor>>
    val visitorDataSource: VisitorDataSourceFactory
    val pageStatus: LiveData<NetworkState>

    init {
        visitorDataSource = VisitorDataSourceFactory(repository,
                hashMapQuery.value!!,
                viewModelScope
        )


        val config: PagedList.Config = CommonUtils.buildPagedListConfig(5, false, 5, "")
        pagedVisitors = LivePagedListBuilder(visitorDataSource, config).build()

        // Switches to the state of the source that sourceLiveData currently holds, so each new
        // source posted by the factory replaces the old one's status.
        pageStatus = Transformations.switchMap(
            visitorDataSource.sourceLiveData,
            PageDataFunction
        )


        // A null category leaves the map without a "filter" entry.
        category?.let {
            hashMapQuery.value?.set("filter", it)
        }
        viewModelScope.launch { DetailLoader(this@VisitorSearchViewModel2).load() }
    }

    private object PageDataFunction : Function<BasePagingSource<Visitor>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<Visitor>): LiveData<NetworkState> {
            return input.state
        }
    }


    /**
     * Does nothing and returns null while no source exists yet.
     */
    fun invalidateDataSource() = visitorDataSource.currentSource?.invalidate()

    fun search() {
        val value = hashMapQuery.value
        // A null keyword writes nothing; a null map skips the write, but the source is still
        // invalidated.
        keyWord.value?.takeIf {
            value != null
        }?.also {
            value!!["keyWord"] = it
        }
        invalidateDataSource()
    }
}
