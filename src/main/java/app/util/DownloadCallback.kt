/*
 * OkHttp callback for one attachment download. A failed call or a non-success response reports
 * failure. Otherwise the body is streamed in 8 KB chunks to a file, with progress after each
 * chunk, and the response is always closed.
 */
package app.util

import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Saves a download's body into the [key] download folder under the URL's last path segment,
 * reporting percent progress (when the length is known), completion or failure to [listener].
 */
class DownloadCallback(
    private val helper: DownloadHelper,
    private val listener: DownloadHelper.DownloadListener,
    private val key: String,
    private val url: String
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        listener.onFailure()
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            response.close()
            listener.onFailure()
            return
        }
        // Everything after the last "/" becomes the file name, so a URL ending in /files/plan.pdf
        // saves plan.pdf; an existing file of that name is overwritten.
        val target = File(DownloadHelper.createDownloadDir(key), url.substring(url.lastIndexOf("/") + 1))
        try {
            val total = body.contentLength()
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read: Int
                    var written = 0L
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        written += read
                        // Computed in Long arithmetic: 4096 of 8192 bytes gives 50. contentLength
                        // is -1 when the length is unknown, and then no progress is sent.
                        if (total > 0) listener.onProgress((written * 100 / total).toInt())
                    }
                }
            }
            listener.onComplete()
        } catch (e: IOException) {
            // The partial file is removed so that no truncated download stays in the folder.
            target.delete()
            listener.onFailure()
        } finally {
            response.close()
        }
    }
}
