/*
 * Fixes the Java facade class name and builds log text as lists of lines joined by newlines: the
 * first line is the request's method and URL or the response's path, code, message and time, a
 * trimmed headers line is added at HEADERS or BODY, and a body line only at BODY. Requests log at
 * INFO under the request tag; responses log at INFO when successful, otherwise at WARN, under the
 * response tag.
 */
@file:JvmName("NetworkLoggingKt")

package app.net.logging

import android.util.Log
import okhttp3.Request
import okio.Buffer

/** The request and response lines that LoggingInterceptor writes through LogPrinter, as much as its level asks for. */

fun logRequest(config: LoggingInterceptor.Config, request: Request) {
    LogPrinter.log(Log.INFO, config.resolveTag(true), requestLines(config, request).joinToString("\n"), true)
}

fun logRequestWithBody(config: LoggingInterceptor.Config, request: Request) {
    val lines = requestLines(config, request)
    if (config.level == LogLevel.BODY) {
        val buffer = Buffer()
        // The body is copied into an okio buffer and read as UTF-8; a request without a body
        // yields an empty body line, and a write failure throws before anything is logged.
        request.body()?.writeTo(buffer)
        lines.add("Body: " + formatBody(buffer.readUtf8()))
    }
    LogPrinter.log(Log.INFO, config.resolveTag(true), lines.joinToString("\n"), true)
}

fun logResponse(
    config: LoggingInterceptor.Config, tookMs: Long, isSuccessful: Boolean, code: Int,
    headers: String, segments: List<String>, message: String
) {
    LogPrinter.log(
        if (isSuccessful) Log.INFO else Log.WARN, config.resolveTag(false),
        responseLines(config, tookMs, code, headers, segments, message).joinToString("\n"), true
    )
}

fun logResponseWithBody(
    config: LoggingInterceptor.Config, tookMs: Long, isSuccessful: Boolean, code: Int, headers: String,
    body: String, segments: List<String>, message: String, url: String
) {
    val lines = responseLines(config, tookMs, code, headers, segments, message)
    // The URL goes first, ahead of the status line.
    lines.add(0, "URL: $url")
    if (config.level == LogLevel.BODY) lines.add("Body: $body")
    LogPrinter.log(if (isSuccessful) Log.INFO else Log.WARN, config.resolveTag(false), lines.joinToString("\n"), true)
}

/** Trims the body; JSON is logged as it came. */
fun formatBody(body: String): String = body.trim()

private fun requestLines(config: LoggingInterceptor.Config, request: Request): MutableList<String> {
    val lines = mutableListOf("${request.method()} ${request.url()}")
    if (config.level == LogLevel.HEADERS || config.level == LogLevel.BODY) lines.add(request.headers().toString().trim())
    return lines
}

private fun responseLines(
    config: LoggingInterceptor.Config, tookMs: Long, code: Int, headers: String, segments: List<String>, message: String
): MutableList<String> {
    // For segments api and user, code 200, message OK and 35 ms this yields /api/user - 200 OK
    // (35ms); no segments give a bare slash.
    val lines = mutableListOf("/${segments.joinToString("/")} - $code $message (${tookMs}ms)")
    if (config.level == LogLevel.HEADERS || config.level == LogLevel.BODY) lines.add(headers.trim())
    return lines
}
