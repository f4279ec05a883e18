/*
 * Builds the same patrol point paging setup as the search view model, without a keyword field or a
 * way to invalidate. The factory gets the map held in query at construction time. networkState is
 * the state of the current source, obtained through switchMap over the factory's source LiveData.
 * The paged list loads 5 items per page without placeholders.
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

class PatrolPointViewModel(
    private val repository: DolphinRepository
) : ViewModel() {

    /**
     * Must start non-null, because init reads it with !! to hand the map to the factory.
     */
    val query = MutableLiveData(hashMapOf<String, String>())

    val dataSourceFactory: PatrolPointDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<PatrolPoint>>

    init {
        dataSourceFactory = PatrolPointDataSourceFactory(
            repository,
            query.value!!, viewModelScope
        )
        // Each new source replaces the previous one, so networkState always reflects the source
        // that is loading.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, PatrolPointMapper.instance)
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .build()
        pagedList = LivePagedListBuilder(dataSourceFactory, config)
            .build()
    }

    /**
     * A single shared instance serves as the switchMap function, extracting a source's state
     * LiveData.
     */
    private class PatrolPointMapper : Function<BasePagingSource<PatrolPoint>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<PatrolPoint>): LiveData<NetworkState> {
            return input.state;
        }

        companion object {
            val instance = PatrolPointMapper()
        }
    }
}
