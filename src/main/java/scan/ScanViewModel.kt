/*
 * Shares state between the scanner screen and the check tasks, which set patrolJump,
 * inspectionJump or error from their coroutines.
 */
package scan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.DolphinRepository

/**
 * The home page's scanner: the scanned point or device id, and which screen its check opens.
 */
class ScanViewModel(val repository: DolphinRepository) : ViewModel() {

    /**
     * scanId starts with no value. The two jump flags also start unset rather than false, so their
     * observers see nothing until a check succeeds.
     */
    val scanId = MutableLiveData<String>()

    /**
     * True when the scanned patrol point may be clocked now.
     */
    val patrolJump = MutableLiveData<Boolean>()

    /**
     * Set when the scanned device has an inspection to open.
     */
    val inspectionJump = MutableLiveData<Boolean>()

    /**
     * A message for a failed check; empty means none.
     */
    val error = MutableLiveData("")
}
