/*
 * Deletes the picture library's cache directory files, using the running DolphinApplication's
 * application context.
 */
package app.complaint

import com.dratavia.dolphin.app.DolphinApplication
import com.luck.picture.lib.tools.PictureFileUtils

class ClearCacheTask(){

    suspend operator fun invoke() {
        DolphinApplication.instance!!.run {
            PictureFileUtils.deleteAllCacheDirFile(applicationContext)
        }

    }
}
