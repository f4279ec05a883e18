/*
 * Empties the GlideCache disk folder off the main thread, then resets the displayed size.
 */
package app.account

import app.util.FileUtil
import com.dratavia.dolphin.componet.GlideCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearCache(viewModel: AccountViewModel) {
   viewModel.apply {
       withContext(Dispatchers.IO) {
           val cacheDir = GlideCache.getDiskCacheDir()
           FileUtil.cleanFolder(File(cacheDir))
       }
       // Runs after the IO block returns, back on the caller's context, which must be the main
       // thread because LiveData values are set directly.
       cacheSize.value = "0M"
   }
}
