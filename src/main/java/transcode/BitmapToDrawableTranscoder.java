/*
 * Turns a bitmap resource into a BitmapDrawable resource by delegating to Glide's
 * LazyBitmapDrawableResource, which creates the drawable only when its get() is called.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s.
 */
public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Given to each BitmapDrawable so that its target density follows these Resources.
     */
    public final Resources resources;

    public BitmapToDrawableTranscoder(@NonNull Resources resources) {
        this.resources = resources;
    }


    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // The bitmap resource is wrapped, not copied, and recycling the returned resource recycles
        // the wrapped bitmap resource too.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
