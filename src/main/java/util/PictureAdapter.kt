/*
 * A fixed lookup table with one shared instance and no per-call state. Each row is a two-element
 * array: the extension at index 0 and the MIME type at index 1. A caller matches a file name's
 * ending against the first element and uses the second.
 */
package util

/** File extension (lower case, with its dot) to MIME type, for opening downloaded attachments. */
object PictureAdapter {
    @JvmField
    val mimeTypes: Array<Array<String>> = arrayOf(
        arrayOf(".3gp", "video/3gpp"),
        arrayOf(".apk", "application/vnd.android.package-archive"),
        arrayOf(".avi", "video/x-msvideo"),
        arrayOf(".bmp", "image/bmp"),
        arrayOf(".c", "text/plain"),
        arrayOf(".csv", "text/csv"),
        arrayOf(".doc", "application/msword"),
        arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
        arrayOf(".gif", "image/gif"),
        arrayOf(".htm", "text/html"),
        arrayOf(".html", "text/html"),
        arrayOf(".jpeg", "image/jpeg"),
        arrayOf(".jpg", "image/jpeg"),
        arrayOf(".json", "application/json"),
        arrayOf(".m4a", "audio/mp4a-latm"),
        arrayOf(".mp3", "audio/x-mpeg"),
        arrayOf(".mp4", "video/mp4"),
        arrayOf(".mpeg", "video/mpeg"),
        arrayOf(".png", "image/png"),
        arrayOf(".pdf", "application/pdf"),
        arrayOf(".ppt", "application/vnd.ms-powerpoint"),
        arrayOf(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
        arrayOf(".rar", "application/x-rar-compressed"),
        arrayOf(".rtf", "application/rtf"),
        arrayOf(".txt", "text/plain"),
        arrayOf(".wav", "audio/x-wav"),
        arrayOf(".wps", "application/vnd.ms-works"),
        arrayOf(".xls", "application/vnd.ms-excel"),
        arrayOf(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
        arrayOf(".xml", "text/xml"),
        arrayOf(".zip", "application/zip")
    )
}
