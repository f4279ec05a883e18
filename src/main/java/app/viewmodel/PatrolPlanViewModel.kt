/*
 * Loads one patrol plan's detail, the user returned by findFirstUser, and a paged list of the
 * plan's records, choosing between two detail endpoints by the isManage flag. Property
 * initializers and init blocks run top to bottom, so the detail requests start before recordSource
 * exists, and pageStatus and records must stay below recordSource.
 */
package app.viewmodel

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
import app.paging2.RecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.patrol.model.PatrolPlanDetailBean
import com.dratavia.dolphin.ui.patrol.model.Record
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.launch
import network.state.NetworkState

class PatrolPlanViewModel(
    val repository: DolphinRepository,
    val planId: String,
    isManage: Boolean
) : LoginViewModel() {

    val planDetail = MutableLiveData<PatrolPlanDetailBean>()

    val currentRecord = MutableLiveData<Record>()

    val isManage: MutableLiveData<Boolean> = MutableLiveData(isManage)

    val query: MutableLiveData<HashMap<String, String>> = MutableLiveData(HashMap())

    val user = MutableLiveData<User>()

    /**
     * Filled once during construction by the same request as loadDetail, but without the loading
     * and success calls; later loadDetail calls update only planDetail.
     */
    val planDetailRefresh = MutableLiveData<PatrolPlanDetailBean>()

    init {

        loadDetail()

        viewModelScope.launch(scope + createExceptionHandler()) {
            // Qualified so that it reads the LiveData property rather than the Boolean constructor
            // parameter of the same name, which code in init would otherwise see.
            if (!this@PatrolPlanViewModel.isManage.value!!) {
                planDetailRefresh.value = repository.api.getPatrolPlanDetailById(planId)
            } else {
                planDetailRefresh.value = repository.api.getPatrolPlanDetail(planId)

            }
        }

        viewModelScope.launch {
            user.value = repository.findFirstUser()
        }
    }

    /**
     * Here isManage is the constructor Boolean, so later changes to the isManage LiveData reach
     * loadDetail but not the record source. The map taken from query stays with the factory even
     * if query later holds another map.
     */
    val recordSource = RecordDataSourceFactory(repository, query.value!!, viewModelScope, planId, isManage)

    /**
     * Each new paging source the factory emits switches pageStatus over to that source's own
     * state.
     */
    val pageStatus: LiveData<NetworkState> = Transformations.switchMap(recordSource.sourceLiveData, ValueExtractor.instance)

    val records: LiveData<PagedList<Record>>

    init {
        val config: PagedList.Config =
            CommonUtils.buildPagedListConfig(5, false, 20, "PagedList.Config.Builder\u2026Size(20)\n        .build()")
        records = LivePagedListBuilder(recordSource, config).build()
    }


    fun loadDetail() {
        viewModelScope.launch(scope + createExceptionHandler()) {
            startLoadingData()
            if (!this@PatrolPlanViewModel.isManage.value!!) {
                planDetail.value = repository.api.getPatrolPlanDetailById(planId)
            } else {
                planDetail.value = repository.api.getPatrolPlanDetail(planId)

            }
            // Skipped when the request throws, because the exception leaves the coroutine before
            // this line and goes to the created handler.
            postEmptySuccess()
        }
    }


    private class ValueExtractor : Function<BasePagingSource<Record>, LiveData<NetworkState>> {

        companion object {
            val instance = ValueExtractor()
        }

        override fun apply(input: BasePagingSource<Record>?): LiveData<NetworkState> {
            return input!!.state
        }
    }

}
