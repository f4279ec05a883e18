/*
 * Backs a paged list of notices of one type. Init builds the paged list from
 * NoticeDataSourceFactory, filtered by messageClassId, and exposes the network state of the
 * current source. A separate request fills pageNumber. The read, delete and mark-all-read actions
 * run as jobs in viewModelScope that call back into this view model's repository and helpers.
 */
package app.notice

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.common.util.CommonUtils
import app.di.AppContainer
import app.paging.BasePagingSource
import app.paging2.NoticeDataSourceFactory
import com.dratavia.dolphin.ui.notice.model.NoticeListBean
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean
import kotlinx.coroutines.launch
import network.state.NetworkState

class NoticeListViewModel(
    val appContainer: AppContainer,
    val noticeType: NoticeTypeBean
) : LoginViewModel() {

    val repository = appContainer.getApi()
    val queryParams = MutableLiveData<HashMap<String, String>>(hashMapOf())

    val errorMessage = MutableLiveData("")
    val pageNumber = MutableLiveData(-1)
    val refreshing = MutableLiveData(false)
    val firstTextClicked = MutableLiveData(false)

    val dataSourceFactory: NoticeDataSourceFactory
    val networkState: LiveData<NetworkState>
    val pagedList: LiveData<PagedList<NoticeListBean>>

    init {
        // The map is filled before the factory is built, because the factory receives this same
        // map instance.
        queryParams.value?.put("messageClassId", noticeType.type!!)
        loadPageNumber()
        dataSourceFactory = NoticeDataSourceFactory(repository, queryParams.value!!, viewModelScope)
        // switchMap follows whatever source sourceLiveData holds, so networkState moves to each
        // new source after invalidation.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, DataSourceMapper)
        val config = CommonUtils.buildPagedListConfig(5, false, 20, "")
        pagedList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /**
     * Requests the first page of size 20 and stores the response's number in pageNumber, which
     * stays -1 until a request succeeds.
     */
    fun loadPageNumber() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            val map = hashMapOf<String, String>(
                "messageClassId" to noticeType.type!!,
                "size" to 20.toString(),
                "current" to 1.toString()
            )
            val data = repository.listMessages(map)
            pageNumber.value = data.number
        }
    }

    /**
     * Does nothing when no source has been created yet.
     */
    fun invalidateDataSource() = dataSourceFactory.currentSource?.invalidate()

    /**
     * Marks one message read; the outcome is not reported.
     */
    fun readNotice(id: String) {
        viewModelScope.launch { SuspendRequest(this@NoticeListViewModel, id)() }
    }

    /**
     * Deletes one message, or with a null id every message of this type, then reloads the list.
     */
    fun deleteNotice(id: String?) {
        // A null id is passed on as an empty string.
        viewModelScope.launch { DeleteNoticeJob(this@NoticeListViewModel, id ?: "").execute() }
    }

    /**
     * Marks every message of this type read.
     */
    fun markAllRead() {
        viewModelScope.launch { MarkAllReadJob(this@NoticeListViewModel).execute() }
    }

    private object DataSourceMapper :
        Function<BasePagingSource<NoticeListBean>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<NoticeListBean>) = input.state
    }
}
