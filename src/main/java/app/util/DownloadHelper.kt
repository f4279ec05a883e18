/*
 * Keeps one lazily built OkHttp client for downloads, reached through getInstance, and resolves a
 * download folder for each kind of download.
 */
package app.util

import com.dratavia.dolphin.app.DolphinApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The HTTP client attachment downloads go through, and the folders they are saved in. */
class DownloadHelper private constructor() {

    /**
     * Allows 30 s to connect and 60 s between reads; a single client is kept so that its
     * connections and threads are pooled.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    interface DownloadListener {
        fun onFailure()
        fun onComplete()
        fun onProgress(progress: Int)
    }

    companion object {
        private val shared by lazy { DownloadHelper() }

        @JvmStatic
        fun getInstance(): DownloadHelper = shared

        /** The app's folder for downloads of kind [key], created if missing. */
        @JvmStatic
        fun createDownloadDir(key: String): String {
            // Needs the application instance to be set already; before that, the !! throws.
            val context = DolphinApplication.instance!!.applicationContext
            // Uses the app's external files folder when one is available, else a folder of the
            // same name in internal storage.
            val dir = context.getExternalFilesDir(key) ?: File(context.filesDir, key)
            if (!dir.exists()) dir.mkdirs()
            return dir.absolutePath
        }
    }
}
