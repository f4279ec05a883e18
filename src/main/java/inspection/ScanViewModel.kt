/*
 * Holds no logic. pendingCode and lastCode are fixed at construction, and scanResult starts unset
 * until a parsed result is posted to it.
 */
package inspection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratavia.dolphin.vo.ScanResult

/**
 * The scan screen's state: the code expected at this scan (pendingCode, a patrol point's id; or
 * else lastCode, the device id) and the parsed result, whose id is cleared when it doesn't match.
 */
class ScanViewModel(val pendingCode: String?, val lastCode: String?) : ViewModel() {
    val scanResult = MutableLiveData<ScanResult?>()
}
