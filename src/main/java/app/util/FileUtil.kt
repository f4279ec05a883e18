/*
 * Walks cache folders to measure their size or empty them, recursing into subfolders.
 */
package app.util

import java.io.File

/** Sizes and clearing of cache folders. */
object FileUtil {
    const val TAG = "FileUtil"

    /** Total bytes of the files under [dir], subfolders included. */
    @JvmStatic
    fun getFolderSize(dir: File): Long {
        var size = 0L
        // listFiles returns null for a missing or unreadable folder, which then counts as 0 bytes.
        dir.listFiles()?.forEach { size += if (it.isDirectory) getFolderSize(it) else it.length() }
        return size
    }

    @JvmStatic
    fun getFileSize(file: File): Long = if (file.exists()) file.length() else 0L

    /** Deletes everything inside [dir]; the folder itself stays. */
    @JvmStatic
    fun cleanFolder(dir: File) {
        dir.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }
}
