/*
 * Serves http and https Uris by turning the Uri's string form into a g model and passing it, with
 * the same size and options, to a (g, InputStream) loader taken from the multi-factory. Scheme
 * filtering happens only in b, and a runs no check of its own.
 */
package app.image.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import w1.g;
import w1.n_2;
import w1.o;
import w1.r;

/**
 * Turns http/https {@link Uri}s into {@link g} models and hands them to a wrapped {@link n_2}.
 */
public class SchemeUriLoader implements n_2<Uri, InputStream> {
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));
    public final n_2<g, InputStream> loader;

    public SchemeUriLoader(n_2<g, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public n_2.a a(@NonNull Uri uri,
                          int width,
                          int height,
                          @NonNull p1.n_2 options) {
        // The full Uri string, query included, becomes the g model.
        g glideUrl = new g(uri.toString());
        return loader.a(glideUrl, width, height, options);
    }


    @Override
    public boolean b(@NonNull Uri uri) {
        // The match is exact and case-sensitive, so "HTTP" fails. A Uri without a scheme yields
        // null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class SchemeUriLoaderFactory implements o<Uri, InputStream> {

        @NonNull
        @Override
        public n_2<Uri, InputStream> b(r multiFactory) {
            return new SchemeUriLoader(
                    multiFactory.b(g.class, InputStream.class));
        }

    }
}
