package app.image.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.Queue;

import p1.m_2;

import w1.g;
import w1.n_2;
import w1.o;
import w1.r;

/**
 * A simple model loader for loading data for {@link g} models.
 */
public class GlideUrlLoader implements n_2<g, InputStream> {
    /**
     * An integer option holding the timeout in milliseconds that is handed to the stream fetcher.
     * Defaults to 2500.
     */

    public static final m_2<Integer> TIMEOUT =
            m_2.a(
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    @Nullable
    public final w1.m_2<g, g> modelCache;

    public GlideUrlLoader(@Nullable w1.m_2<g, g> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public n_2.a a(@NonNull g model,
                                int width,
                                int height,
                                @NonNull p1.n_2 options) {
        // Reuse an equal model from the cache, otherwise cache this one.
        g url = model;
        // Without a cache every request uses the model it was given. With one, a model found under
        // the key replaces it, and a model not found is stored under a new key.
        if (modelCache != null) {
            w1.m_2.b key = w1.m_2.b.a(model, 0, 0);
            url = modelCache.a.a(key);
            // The queue is a static field shared by every key, so the key is offered back under
            // that queue's lock.
            Queue keyQueue = w1.m_2.b.a;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            if (url == null) {
                // A new key is built for the store because the lookup key has already gone back to
                // the queue.
                modelCache.a.d(w1.m_2.b.a(model, 0, 0), model);
                url = model;
            }
        }
        // Timeout in milliseconds taken from the options, 2500 unless set.
        int timeout = options.c(TIMEOUT);
        return new n_2.a<InputStream>(
                url, new HttpUrlFetcher(url, timeout));
    }


    @Override
    public boolean b(@NonNull g model) {
        return true;
    }

    public static class GlideUrlLoaderFactory implements o<g, InputStream> {

        /**
         * One cache per factory, so every loader this factory builds shares the same cache.
         */
        public final w1.m_2<g, g> modelCache = new w1.m_2<>(500L);

        @NonNull
        @Override
        public n_2<g, InputStream> b(r multiFactory) {
            return new GlideUrlLoader(modelCache);
        }
    }

}
