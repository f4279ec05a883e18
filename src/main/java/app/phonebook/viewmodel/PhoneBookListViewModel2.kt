/*
 * Exposes the phone book as a paged list of 20-item pages, with a prefetch distance of 5 and no
 * placeholders. The data source factory is built once, from the query map held at construction and
 * the viewModelScope. networkState follows whichever paging source the factory currently exposes,
 * so it keeps tracking after an invalidation swaps the source. postSuccess invalidates the current
 * source, which makes the paged list load again.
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
import app.paging.BasePagingSource
import app.paging2.PhoneBookDataSourceFactory2
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean
import network.state.NetworkState

class PhoneBookListViewModel2(private val repository: DolphinRepository):ViewModel() {
    val query = MutableLiveData<HashMap<String, String>>(hashMapOf())
    val keyword = MutableLiveData<String>("")
    private val dataSourceFactory: PhoneBookDataSourceFactory2
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<PhoneBookListBean>>

    init {
        // query.value is never null here because query starts with an empty map.
        dataSourceFactory = PhoneBookDataSourceFactory2(repository, query.value!!, viewModelScope)
        // switchMap drops the old source's state and observes the new source's state each time
        // sourceLiveData emits.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, NetworkStateMapper.instance)
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Returns null when the factory has no current source yet, otherwise Unit after invalidating
     * it.
     */
    fun postSuccess(): Unit? {
        return dataSourceFactory.currentSource?.invalidate()
    }

    /**
     * One shared instance serves as the switchMap function; apply just hands back the source's own
     * state LiveData.
     */
    class NetworkStateMapper :
        Function<BasePagingSource<PhoneBookListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PhoneBookListBean>): LiveData<NetworkState> {
            return input.state
        }

        companion object {
            val instance = NetworkStateMapper()
        }
    }
}
