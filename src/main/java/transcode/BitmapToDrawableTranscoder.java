package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import load.Options;

import resource.Resource2;

import bitmap.BitmapDrawableResources;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * These resources are handed to every drawable this transcoder builds.
     */
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }


    /**
     * The bitmap resource is passed on as-is. The result may be null, as the interface allows.
     */
    @Nullable
    @Override
    public Resource2<BitmapDrawable> transcode(@NonNull Resource2<Bitmap> toTranscode, @NonNull Options options) {
        return BitmapDrawableResources.obtain(resources, toTranscode);
    }
}
