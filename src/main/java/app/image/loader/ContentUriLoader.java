package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import w1.n_2;
import w1.o;
import w1.r;

/**
 * Loads thumbnail {@link InputStream}s for MediaStore image {@link android.net.Uri}s.
 */
public class ContentUriLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public ContentUriLoader(Context context) {
        // Keeps the application context so the loader never holds on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public n_2.a a(@NonNull Uri uri,
                                  int width,
                                  int height,
                                  @NonNull p1.n_2 options) {
        if (d0.a.h0(width, height)) {
            return new n_2.a<>(new l2.d_2(uri),
                    r1.b.c(this.context, uri,
                            new r1.b.a(context.getContentResolver())));
        }
        // Null when d0.a.h0 rejects the width and height, so no fetch is started.
        return null;
    }


    @Override
    public boolean b(@NonNull Uri model) {
        // Any Uri with a "video" path segment is refused here. VideoUriLoader applies the exact
        // opposite check, so a Uri that passes d0.a.d0 goes to just one of the two.
        return d0.a.d0(model)
                && !model.getPathSegments().contains("video");
    }

    public static class ContentUriLoaderFactory implements o<Uri, InputStream> {

        public final Context context;

        public ContentUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public n_2<Uri, InputStream> b(r multiFactory) {
            return new ContentUriLoader(context);
        }

    }
}
