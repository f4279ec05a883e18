/*
 * Parses a scanned code as JSON into a ScanResult off the main thread and publishes it on the
 * owner's scanResult, keeping the id only when it matches the code the owner expects.
 */
package inspection

import com.google.gson.Gson
import com.dratavia.dolphin.vo.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanResultLoader(private val owner: ScanViewModel, private val scanCode: String) {
    suspend fun load() {
        val gson = Gson()
        try {
            val result =
                withContext(Dispatchers.IO) {
                    gson.fromJson(
                        scanCode,
                        ScanResult::class.java
                    )
                }
            // A pending code takes priority over lastCode; any mismatch clears only the id, so the
            // rest of the parsed result is still published.
            if (owner.pendingCode != null) {
                if (owner.pendingCode != result.id) {
                    result.id = null
                }
            } else {
                if (owner.lastCode != result.id) {
                    result.id = null
                }
            }
            owner.scanResult.value = result
        } catch (e: Exception) {
            owner.scanResult.value = null
        }
    }
}

suspend fun String.load(owner: ScanViewModel) = ScanResultLoader(owner, this).load()
