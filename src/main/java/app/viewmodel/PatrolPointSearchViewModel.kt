/*
 * Exposes a paged list of patrol points together with the network state of whichever paging source
 * is current. The factory receives the map instance held in query, not the LiveData itself, so
 * replacing query's value never reaches it. invalidate() drops the current source so that the
 * paged list reloads from a fresh one.
 */
package app.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.paging.BasePagingSource
import app.paging2.PatrolPointDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.PatrolPoint
import network.state.NetworkState

class PatrolPointSearchViewModel(
    private val repository: DolphinRepository
) : ViewModel() {

    /**
     * Seeded with an empty non-null map, which the init block's !! depends on.
     */
    val query = MutableLiveData(hashMapOf<String, String>())

    val keyword = MutableLiveData("")

    val dataSourceFactory: PatrolPointDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<PatrolPoint>>

    init {

        dataSourceFactory = PatrolPointDataSourceFactory(
            repository,
            query.value!!,
            viewModelScope
        )
        // switchMap re-subscribes to the state of each new source the factory publishes, so
        // networkState tracks the live source.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, PatrolPointSearchMapper.instance)
        // Pages hold 5 items and load ahead within 5 items of the end. Without placeholders, the
        // list size counts only loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config)
            .build()
    }

    private class PatrolPointSearchMapper : Function<BasePagingSource<PatrolPoint>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PatrolPoint>): LiveData<NetworkState> {
            return input.state
        }

        companion object {
            val instance = PatrolPointSearchMapper()
        }
    }

    /**
     * Returns null before any source exists. Otherwise the invalidated source makes
     * LivePagedListBuilder ask the factory for a new one and reload from the first page.
     */
    fun invalidate() = dataSourceFactory.getCurrentSource()?.invalidate()
}
