// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// z1.y: RoundedCorners (the served class is final, so this one does the same with TransformationUtils).
package z1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class y extends BitmapTransformation implements p1.r<Bitmap> {
    private static final byte[] ID = "z1.y.RoundedCorners".getBytes(StandardCharsets.UTF_8);
    private final int roundingRadius;

    public y(int roundingRadius) {
        if (roundingRadius <= 0) throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && ((y) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * y.class.getName().hashCode() + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
