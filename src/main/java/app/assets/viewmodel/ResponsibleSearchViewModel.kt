/*
 * Backs a searchable list of ResponsibleBean records, exposing searchText and query alongside the
 * paged list and its network state. The factory gets the query map once at construction,
 * LivePagedListBuilder draws sources from it, and refresh invalidates the current source so a
 * fresh one is created and loaded.
 */
package app.assets.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.ResponsibleDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean
import network.state.NetworkState

class ResponsibleSearchViewModel constructor(
  private val repository: DolphinRepository
) : LoginViewModel() {

  val searchText = MutableLiveData("")

  /**
   * The factory holds the map instance read below; replacing query's value with a different map
   * does not change what the factory was given.
   */
  val query = MutableLiveData<HashMap<String, String>>(hashMapOf())

  val dataSource = ResponsibleDataSourceFactory(
      repository,
      query.value!!,
      viewModelScope,
      "-1"
  )

  /**
   * Follows the factory's current source, switching observers to its state whenever a new source
   * is published.
   */
  val stateLiveData: LiveData<NetworkState> =
      Transformations.switchMap(dataSource.sourceLiveData, ResponsibleMapper)

  /**
   * First load hints 20 items, later loads 5 each; no placeholders.
   */
  val pagedList: LiveData<PagedList<ResponsibleBean>> =
      LivePagedListBuilder(dataSource, PagedList.Config.Builder()
          .setPageSize(5)
          .setEnablePlaceholders(false)
          .setInitialLoadSizeHint(20)
          .build()).build()

  /**
   * Invalidation makes the paged list request a new source from the factory; nothing happens while
   * getCurrentSource returns null.
   */
  fun refresh() = dataSource.getCurrentSource()
      ?.invalidate()

  object ResponsibleMapper :
      Function<BasePagingSource<ResponsibleBean>, LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<ResponsibleBean>): LiveData<NetworkState> =
        input.state
  }
}
