/*
 * Keeps the query map, filter menus and paged alarm list for one alarm type. Properties and init
 * blocks run in declaration order: the first init starts loading the detect filter menus, and the
 * second seeds the map with isHandle and type. Only after that is the data source factory built on
 * that same map. Filter or handle-status changes edit the map in place and then invalidate the
 * current paging source.
 */
package alarm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.AlarmDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.alarm.model.Alarm
import com.dratavia.dolphin.vo.FilterMenu
import kotlinx.coroutines.launch
import network.state.NetworkState

class AlarmListViewModel(
    val alarmRepository: DolphinRepository,
    type: String
) : LoginViewModel() {

    val queryParams = MutableLiveData(HashMap<String, String>())
    val handleStatus = MutableLiveData(0)

    val filterMenus = MutableLiveData<List<FilterMenu>>(arrayListOf())

    init {
        handleStatus.value = 0
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            filterMenus.value = alarmRepository.api.getDetectFilterMenus("detect")
.toMutableList()
            postEmptySuccess()
        }
    }

    /*
    获取选择的报警类型
    */
    fun joinSelectedTypes(): String {
        val selectedTypes = arrayListOf<String>()
        filterMenus.value?.forEach { menu ->
            menu.types!!.forEach { type ->
                if (type.status) {
                    selectedTypes.add(type.type!!)
                }
            }
        }
        // joinToString separates items with ", ", so stripping spaces turns the selected "A" and
        // "B" into "A,B".
        return selectedTypes.joinToString().replace(" ", "")
    }

    fun invalidateDataSource() = dataSource.currentSource?.invalidate()

    // 保存报警类型
    fun saveAlertTypes() {
        val params = queryParams.value
        // An empty selection removes the alertTypes key instead of storing an empty value.
        if (joinSelectedTypes().isEmpty()) {
            params?.remove("alertTypes")
        } else {
            params?.put("alertTypes", joinSelectedTypes())
        }
        invalidateDataSource()
    }

    fun resetHandleStatus() {
        handleStatus.value = 0
        queryParams.value?.put("isHandle", 0.toString())
        invalidateDataSource()
    }

    init {
        // handleStatus is still 0 here, so isHandle starts as "0"; both keys are set before the
        // factory below is given the map.
        queryParams.value?.put("isHandle", handleStatus.value.toString())
        queryParams.value?.put("type", type)
    }

    val dataSource =
        AlarmDataSourceFactory(alarmRepository, queryParams.value!!, viewModelScope)
    /**
     * switchMap moves to the state LiveData of each new source emitted after invalidation.
     */
    val networkState: LiveData<NetworkState> =
        Transformations.switchMap(dataSource.sourceLiveData, StateMapper)
    /**
     * The first load asks for 20 items, and each later page asks for 5.
     */
    val pagedAlarms: LiveData<PagedList<Alarm>> = LivePagedListBuilder(
        dataSource,
        PagedList.Config.Builder()
            .setPageSize(5)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(20)
            .build()
    ).build()

    object StateMapper :
        Function<BasePagingSource<Alarm>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<Alarm>) = input.state
    }

}
