/*
 * Builds a paged list of enterprise phone users from a data source factory bound to the initial
 * query, and exposes the load state of whichever paging source that factory currently provides.
 * pagedUsers and state both read dataSource, and properties initialize top to bottom, so
 * dataSource must stay above them. sync hands its work to a separate suspend lambda.
 */
package app.phonebook.viewmodel

import kotlinx.coroutines.coroutineScope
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
import app.paging2.EnterprisePhoneUserDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean
import network.state.NetworkState

class EnterpriseUserViewModel(
    val repository: DolphinRepository,
    initialQuery: HashMap<String, String>
) : LoginViewModel() {
    /**
     * Picks the state LiveData out of each paging source so switchMap can follow it.
     */
    object EnterpriseUserMapper : Function<BasePagingSource<EnterprisePhoneUserBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<EnterprisePhoneUserBean>): LiveData<NetworkState> {
            return input.state
        }
    }

    val query = MutableLiveData(initialQuery)
    /**
     * Gets the map query holds at construction; a different map set on query later is never passed
     * to this factory.
     */
    val dataSource = EnterprisePhoneUserDataSourceFactory(repository, query.value!!, viewModelScope)
    val pagedUsers: LiveData<PagedList<EnterprisePhoneUserBean>> = LivePagedListBuilder(dataSource, CommonUtils.buildPagedListConfig(5,false, 5, "PagedList.Config.Builder\u2026eSize(5)\n        .build()")).build()
    /**
     * Each emission of sourceLiveData switches state to the newest source's state.
     */
    val state = Transformations.switchMap(dataSource.sourceLiveData, EnterpriseUserMapper)

    /** Marks the person as having left (setStaffLeave); the lists reload on the RefreshEvent it posts. */
    suspend fun sync(id: String) = coroutineScope { PhoneUserSyncLambda(this@EnterpriseUserViewModel, id)(this) }
}
