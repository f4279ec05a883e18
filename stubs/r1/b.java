// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// r1.b: ThumbFetcher: c(context, uri, query) fetches the MediaStore thumbnail of an image (query a)
// or a video (query b_2).
package r1;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class b {
    private b() {
    }

    public static ThumbFetcher c(Context context, Uri uri, Object query) {
        return query instanceof b_2 ? ThumbFetcher.buildVideoFetcher(context, uri) : ThumbFetcher.buildImageFetcher(context, uri);
    }

    /** ImageThumbnailQuery */
    public static final class a {
        public final ContentResolver contentResolver;

        public a(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
    }

    /** VideoThumbnailQuery */
    public static final class b_2 {
        public final ContentResolver contentResolver;

        public b_2(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
    }
}
