/*
 * Deletes the picture library's cache-directory files through the application context; it reads no
 * view model state.
 */
package alarm

import com.dratavia.dolphin.app.DolphinApplication
import com.luck.picture.lib.tools.PictureFileUtils

/**
 * Alarm 页面缓存清理的协程
 */

/**
 * 删除图片选择库在缓存目录中产生的文件.
 */
suspend fun AlarmViewModel.clearCache() {
    PictureFileUtils.deleteAllCacheDirFile(DolphinApplication.instance!!.applicationContext)
}
