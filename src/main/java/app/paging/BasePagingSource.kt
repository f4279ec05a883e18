/*
 * Loads a list in pages keyed by page number, running each request in the caller's coroutine scope
 * and leaving the request itself to subclasses through fetchPage. Each load posts its progress to
 * state and stores itself as the retry action. It then writes current and size into the shared
 * params map and passes the returned content to the paging callback.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.dratavia.dolphin.vo.PagingList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.state.NetworkState

abstract class BasePagingSource<T : Any>(
    private val params: HashMap<String, String>,
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, T>() {

    private var retryAction: (() -> Any)? = null

    private val job = SupervisorJob()

    val state = MutableLiveData<NetworkState>()
    private val pageSize = 20
    val total = MutableLiveData<Long>()

    // Re-runs the last load request once
    fun retry() {
        // The action is cleared before it runs, so a second retry does nothing unless the re-run
        // load stores a new action.
        val prevRetry = retryAction
        retryAction = null
        prevRetry?.invoke()
    }

    override fun invalidate() {
        super.invalidate()
        // Every load adds job to its launch context, so cancelling it here stops any request still
        // running.
        job.cancel()
    }

    override fun loadAfter(
        loadParams: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {
        state.postValue(NetworkState.RUNNING)
        retryAction = { loadAfter(loadParams, callback) }
        val handler = LoadErrorHandler(CoroutineExceptionHandler, this)
        scope.launch(handler.plus(job)) {
            // The same params map is overwritten for every page, so whatever holds it sees only
            // the last page requested.
            params["current"] = loadParams.key.toString()
            params["size"] = pageSize.toString()
            val data = fetchPage(params)
            state.postValue(NetworkState.SUCCESS)
            // Only a full page of 20 items yields a next key: if page 3 returns 20 items, 4 is
            // next, while 19 items passes null and ends the list.
            callback.onResult(data.content.orEmpty(), if (data.content.orEmpty().size == pageSize) {
                loadParams.key + 1
            } else null)

        }
    }

    override fun loadInitial(
        loadParams: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) {
        state.postValue(NetworkState.INIT_RUNNING)
        retryAction = { loadInitial(loadParams, callback) }
        val handler = LoadErrorHandler(CoroutineExceptionHandler, this)
        scope.launch(handler.plus(job)) {
            params["current"] = "1"
            params["size"] = pageSize.toString()
            val data = fetchPage(params)
            state.postValue(NetworkState.SUCCESS)
            total.postValue(data.total)
            // The first page always requests page 1 and has no previous key. EMPTY is posted after
            // SUCCESS when that page has no items.
            callback.onResult(data.content.orEmpty(), null, if (data.content.orEmpty().size == pageSize) 2 else null)
            if (data.content.orEmpty().isEmpty()) {
                state.postValue(NetworkState.EMPTY)
            }
        }
    }

    /**
     * Paging only runs forward, so no earlier pages are ever loaded.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
    }

    abstract suspend fun fetchPage(params: HashMap<String, String>): PagingList<T>

}
