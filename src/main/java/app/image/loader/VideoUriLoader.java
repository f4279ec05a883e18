/*
 * Produces MediaStore video thumbnail streams. b accepts MediaStore Uris with a "video" path
 * segment, the mirror of ContentUriLoader's check, and a builds a ThumbFetcher keyed on the Uri. a
 * answers only when the requested size counts as thumbnail size and the option read from c0_2.a_4
 * is -1. In every other case it returns null and no fetch starts.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import w1.n_2;
import w1.o;
import w1.r;

import z1.c0_2;

/**
  * Loads thumbnails for MediaStore video {@link android.net.Uri}s.
  *
  * <p>Only used when the frame option is set to -1.
*/
public class VideoUriLoader implements n_2<Uri, InputStream> {

    public final Context context;


    public VideoUriLoader(Context context) {
        // Storing the application context keeps the loader from holding on to the context it was
        // given.
        this.context = context.getApplicationContext();
    }



    @Override
    @Nullable
    public n_2.a a(@NonNull Uri uri,
                                  int width,
                                  int height,
                                  @NonNull p1.n_2 options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            Long frameTime = options.c(c0_2.a_4);
            // The null check comes first because comparing a missing Long with -1L would unbox
            // null and throw NullPointerException.
            if (frameTime != null && frameTime == -1L) {
                return new n_2.a<>(
                        new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }
        return null;
    }

    @Override
    public boolean b(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreUri(model)
                && model.getPathSegments().contains("video");
    }

    public static class VideoUriLoaderFactory implements o<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public n_2<Uri, InputStream> b(r multiFactory) {
            // Each call creates a fresh loader; the factory stores the context as given, and the
            // loader converts it to the application context.
            return new VideoUriLoader(context);
        }

    }

}
