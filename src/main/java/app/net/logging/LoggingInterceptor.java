/*
 * An OkHttp interceptor that adds the configured headers and query parameters to every request.
 * When body logging is on and the level isn't NONE, it also logs the request and the response
 * through NetworkLoggingKt. Traffic whose content subtype looks textual is logged with its body,
 * other traffic without it. Config holds the level, the flag, the header and query maps, and the
 * two tags that resolveTag chooses between.
 */
package app.net.logging;

import app.util.CoroutineUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    public final LoggingInterceptor.Config config;
    public final boolean logBody;

    /**
     * logBody is copied once here, so later changes to config.logBody have no effect, while the
     * level, headers and queries are read again on each request.
     */
    public LoggingInterceptor(LoggingInterceptor.Config config, NoOpRunnable unused) {
        super();
        this.config = config;
        this.logBody = config.logBody;
    }

    /**
     * Matches by substring, so a subtype like "vnd.api+json" or "xhtml+xml" counts as readable. A
     * null subtype is not readable.
     */
    public final boolean isReadable(String contentType) {
        return contentType != null && (
                   contentType.contains("json")
                || contentType.contains("xml")
                || contentType.contains("plain")
                || contentType.contains("html"));
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // addHeader appends, so a key the request already carries ends up with both values.
        if (config.headers.size() > 0) {
            Request.Builder builder = request.newBuilder();
            for (String key : config.headers.keySet()) {
                builder.addHeader(key, config.headers.get(key));
            }
            request = builder.build();
        }

        if (config.queries.size() > 0) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder(request.url().toString());
            for (String key : config.queries.keySet()) {
                // addQueryParameter appends too, e.g. ?page=1 plus page=2 gives ?page=1&page=2.
                urlBuilder.addQueryParameter(key, config.queries.get(key));
            }

            request = request.newBuilder().url(urlBuilder.build()).build();
        }

        // Headers and queries are applied before this check, so they are added even when nothing
        // is logged.
        if (!logBody || config.level == LogLevel.NONE) {
            return chain.proceed(request);
        }

        String contentSubtype = null;
        RequestBody requestBody = request.body();
        if (requestBody != null && requestBody.contentType() != null)
            contentSubtype = requestBody.contentType().subtype();

        if (isReadable(contentSubtype))
            NetworkLoggingKt.logRequestWithBody(config, request);
        else
            NetworkLoggingKt.logRequest(config, request);

        long startNs = System.nanoTime();
        Response response;
        response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        List<String> segments = request.url().encodedPathSegments();
        String headers = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        String message = response.message();
        ResponseBody responseBody = response.body();

        MediaType contentType = responseBody.contentType();
        String contentString = contentType != null ? contentType.subtype() : null;

        if (!isReadable(contentString)) {
            NetworkLoggingKt.logResponse(config, tookMs, isSuccessful, code, headers, segments, message);
            return response;
        }

        /* Reading the body consumes its stream, so the response is rebuilt
         * below with a new body made from the string that was read. */
        String bodyString = NetworkLoggingKt.formatBody(responseBody.string()); /* consumed now */
        // Taken from the response's own request, which may differ from the one sent here if it was
        // rewritten further down the chain.
        String url = response.request().url().toString();
        NetworkLoggingKt.logResponseWithBody(config, tookMs, isSuccessful, code, headers, bodyString, segments, message, url);

        /* Rebuilding the response with the same media type */
        ResponseBody newBody = ResponseBody.create(contentType, bodyString);
        return response.newBuilder().body(newBody).build();
    }

    /**
     * Settings read by the interceptor. level defaults to BASIC but logBody defaults to false, so
     * a fresh Config logs nothing until logBody is set.
     */
    public static class Config {
        public LogLevel level = LogLevel.BASIC;
        public boolean logBody;
        public final HashMap<String, String> headers = new HashMap<>();
        public final HashMap<String, String> queries = new HashMap<>();
        public String defaultTag;
        public String tag;

        /**
         * Uses tag when logBody is true and defaultTag otherwise, falling back to "LoggingI" when
         * CoroutineUtils.isEmpty reports the chosen one empty.
         */
        public String resolveTag(boolean logBody) {
            String base = "LoggingI";
            return logBody
                    ? !CoroutineUtils.isEmpty(tag)
                        ? tag
                        : base
                    : !CoroutineUtils.isEmpty(defaultTag)
                        ? defaultTag
                        : base;
        }
    }
}
