package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The read-only view has its own position and limit, so reading it leaves the decoder's
        // buffer untouched; toBytes reuses the backing array only when it covers the whole buffer.
        ByteBuffer byteBuffer = gifData.getBuffer().asReadOnlyBuffer();
        byte[] data = ByteBufferUtil.toBytes(byteBuffer);
        return new BytesResource(data);
    }
}
