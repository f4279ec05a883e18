package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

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
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            return new n_2.a<>(new ObjectKey(uri),
                    ThumbFetcher.buildImageFetcher(this.context, uri));
        }
        // Null when MediaStoreUtil.isThumbnailSize rejects the width and height, so no fetch is
        // started.
        return null;
    }


    @Override
    public boolean b(@NonNull Uri model) {
        // Any Uri with a "video" path segment is refused here. VideoUriLoader applies the exact
        // opposite check, so a Uri that passes MediaStoreUtil.isMediaStoreUri goes to just one of
        // the two.
        return MediaStoreUtil.isMediaStoreUri(model)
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
