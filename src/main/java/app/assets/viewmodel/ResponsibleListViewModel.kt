/*
 * Exposes a paged list of ResponsibleBean records and the network state of whichever paging source
 * is loading them. One ResponsibleDataSourceFactory, built with the query map and viewModelScope,
 * feeds both: LivePagedListBuilder pulls sources from it for the list, and stateLiveData follows
 * the factory's current source.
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

class ResponsibleListViewModel constructor(
  private val repository: DolphinRepository
) : LoginViewModel() {

  /**
   * Declared before dataSource on purpose: property initializers run top to bottom, and dataSource
   * reads query.value with !!.
   */
  private val query = MutableLiveData<HashMap<String, String>>(hashMapOf())

  /**
   * The factory keeps the map instance read here, so setting a new map on query later does not
   * reach it.
   */
  val dataSource = ResponsibleDataSourceFactory(
      repository,
      query.value!!,
      viewModelScope,
      "-1"
  )

  /**
   * switchMap re-points to the new source's state each time the factory publishes a new source.
   */
  val stateLiveData: LiveData<NetworkState> = Transformations.switchMap(
      dataSource.sourceLiveData, ResponsibleListMapper)

  /**
   * Pages of 5 with an initial hint of 20, so the first load asks for about four pages; with
   * placeholders off the list grows only as pages arrive.
   */
  val pagedList: LiveData<PagedList<ResponsibleBean>> =
      LivePagedListBuilder(dataSource, PagedList.Config.Builder()
          .setPageSize(5)
          .setEnablePlaceholders(false)
          .setInitialLoadSizeHint(20)
          .build()).build()

  object ResponsibleListMapper :
      Function<BasePagingSource<ResponsibleBean>, LiveData<NetworkState>> {
    override fun apply(input: BasePagingSource<ResponsibleBean>): LiveData<NetworkState> =
        input.state
  }

}
