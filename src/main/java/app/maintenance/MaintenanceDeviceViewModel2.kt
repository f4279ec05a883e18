/*
 * Exposes a paged list of maintenance records for one device, together with the network state of
 * whichever paging source is current. The data source factory gets the device id, the query map
 * read once at construction and viewModelScope. records is built from that factory, and
 * deviceStatus follows the factory's sourceLiveData. device.id must be non-null, or construction
 * throws.
 */
package app.maintenance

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
import app.paging2.MaintenanceRecordDataSourceFactory
import app.repository.DolphinRepository
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDevice
import com.dratavia.dolphin.vo.MaintenanceRecord
import network.state.NetworkState

class MaintenanceDeviceViewModel2(val repository: DolphinRepository,
                                  val device: MaintenanceDevice) : LoginViewModel() {

    /**
     * Starts with an empty map, so the value read in the factory call below is never null.
     */
    val queryParams = MutableLiveData<HashMap<String, String>>(HashMap())
    val dataSource = MaintenanceRecordDataSourceFactory(
            repository,
            device.id!!,
            queryParams.value!!,
            viewModelScope
    )
    /**
     * switchMap moves to each new source the factory emits, so the state of a replaced source is
     * no longer forwarded.
     */
    val deviceStatus = Transformations.switchMap(dataSource.sourceLiveData, DeviceStatusMapper)

    /**
     * records and deviceStatus are both derived from the same factory, so the status always
     * belongs to the source backing this list.
     */
    val records: LiveData<PagedList<MaintenanceRecord>> = LivePagedListBuilder(
            dataSource,
            CommonUtils.buildPagedListConfig(
                    5,
                    false,
                    20
            , "")
    ).build()

    /**
     * Maintenance device items
     */
    val deviceItems = DolphinApplication.instance!!.resources.getStringArray(R.array.maintenance_device_items)

    /**
     * A stateless singleton that returns the given source's own state LiveData and creates
     * nothing.
     */
    private object DeviceStatusMapper : Function<BasePagingSource<MaintenanceRecord>, LiveData<NetworkState>> {
        override fun apply(input: BasePagingSource<MaintenanceRecord>): LiveData<NetworkState> {
            return input.state
        }
    }
}
