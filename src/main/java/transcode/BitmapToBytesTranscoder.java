/*
 * Converts a decoded bitmap resource into a byte-array resource. It compresses the bitmap as JPEG
 * at quality 100 into an in-memory stream, recycles the source resource and wraps the bytes.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;


    public BitmapToBytesTranscoder() {
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        // 100 is the top of the 0 to 100 quality scale that Bitmap.compress accepts. JPEG output
        // carries no alpha channel.
        this.quality = 100;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toTranscode.get().compress(compressFormat, quality, os);
        // Recycling comes after compress has written every byte to os, so the bitmap is no longer
        // needed. Callers must not touch toTranscode after this call.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
