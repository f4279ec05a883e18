/*
 * Converts any drawable resource into bytes by choosing a path from the drawable's runtime type. A
 * BitmapDrawable has its bitmap wrapped as a pooled BitmapResource and passed to bitmapTranscoder.
 * A GifDrawable resource goes unchanged to gifTranscoder. Any other drawable yields null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Used only to wrap the drawable's bitmap. BitmapResource.recycle hands the bitmap back to
     * this pool once bitmapTranscoder recycles it.
     */
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the bitmap inside the drawable moves on. The original toTranscode is not passed
            // to bitmapTranscoder in this branch.
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The double cast is unchecked. It holds only because the instanceof test has just
            // shown that the wrapped object is a GifDrawable.
            return gifTranscoder.transcode((Resource<GifDrawable>) (Resource<?>) toTranscode, options);
        } else {
            // Covers any other drawable, for example a ColorDrawable. Callers must handle null, as
            // the @Nullable return allows.
            return null;
        }
    }
}
