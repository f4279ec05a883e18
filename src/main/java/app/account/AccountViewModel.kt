/*
 * Holds the account screen's state as LiveData. Once created, it sizes the folder named by
 * GlideCache.getDiskCacheDir off the main thread and publishes that size as megabyte text. logout
 * and clearCache in this package drive the rest of its state.
 */
package app.account

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import app.util.FileUtil
import com.dratavia.dolphin.componet.GlideCache
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel (val repository: DolphinRepository): LoginViewModel() {
    /**
     * logout sets this true only after local auth and users have been cleared.
     */
    val logoutDone = MutableLiveData(false)
    val clearingCache = MutableLiveData(false)
    val cacheLoading = MutableLiveData<Boolean>()
    /**
     * Null until the init coroutine finishes; clearCache later resets it to 0M.
     */
    val cacheSize = MutableLiveData<String>()
    val cacheCleared = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            cacheSize.value = withContext(Dispatchers.IO) {
                val buffer = StringBuilder()
                val cacheDir = GlideCache.getDiskCacheDir()
                val cacheFile = File(cacheDir)
                val sizeInBytes = try {
                    // Any failure while sizing is logged and counted as 0 bytes, so the screen
                    // then shows 0.0M.
                    if (cacheFile.isDirectory) FileUtil.getFolderSize(cacheFile) else FileUtil.getFileSize(cacheFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(FileUtil.TAG, "\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f\u5931\u8d25!")
                    0L
                }
                val sizeInM = sizeInBytes / (1024 * 1024).toDouble()
                // round to two decimals, then print as a plain double
                val mSize = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(sizeInM).toDouble()
                buffer.append(mSize).append("M").toString()
            }
        }
    }

    var phoneValid: MutableLiveData<Boolean> = MutableLiveData(false)
    var codeValid: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordValid = MutableLiveData(false)
    val submitEnabled = MutableLiveData(false)
}
