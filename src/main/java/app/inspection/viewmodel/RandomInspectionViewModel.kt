/*
 * Shows the paged random-inspection records for one inspection's device. The factory, the state
 * mapper and pagedRecords are all built in init, the factory from an empty query map and the
 * device id of the inspection passed in.
 */
package app.inspection.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base2.LoginViewModel
import app.paging.BasePagingSource
import app.paging2.RandomInspectionRecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean
import com.dratavia.dolphin.vo.Inspection
import network.state.NetworkState

class RandomInspectionViewModel(val repository: DolphinRepository, inspection: Inspection) : LoginViewModel() {
    val inspection: MutableLiveData<Inspection> = MutableLiveData(inspection)
    val query = MutableLiveData<HashMap<String, String>>(hashMapOf())
    val dataSourceFactory: RandomInspectionRecordDataSourceFactory
    val networkState: LiveData<NetworkState?>
    val pagedRecords: LiveData<PagedList<RandomInspectionRecordBean>>

    init {
        // Both !! throw if the inspection has no deviceId; the id is read once here, so later
        // changes to inspection do not retarget the factory.
        dataSourceFactory = RandomInspectionRecordDataSourceFactory(repository, query.value!!, viewModelScope, this.inspection.value!!.deviceId!!)
        // networkState follows the state of whichever source the factory emitted last.
        networkState = Transformations.switchMap(dataSourceFactory.sourceLiveData, InspectionDataMapper)
        // Initial load hint 5, pages of 20, no placeholders.
        pagedRecords = LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(5)
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build()
        ).build()
    }

    object InspectionDataMapper : Function<BasePagingSource<RandomInspectionRecordBean>, LiveData<NetworkState?>?> {
        override fun apply(input: BasePagingSource<RandomInspectionRecordBean>): LiveData<NetworkState?>? = input.state
    }
}
