package com.dratavia.dolphin.componet

import com.dratavia.dolphin.app.DolphinApplication
import java.io.File

/**
 * Where the image loader keeps its disk cache: the app's cache folder under Glide's default name.
 * Settings measures and clears it.
 */
object GlideCache {
    private const val DISK_CACHE_NAME = "image_manager_disk_cache"

    @JvmStatic
    fun getDiskCacheDir(): String = File(DolphinApplication.context.cacheDir, DISK_CACHE_NAME).path
}
