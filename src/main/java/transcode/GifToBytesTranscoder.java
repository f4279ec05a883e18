package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import gif.GifDrawable;

import util.ByteBufferUtil;

import load.Options;

import resource.Resource2;

import bytes.BytesResource;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource2<byte[]> transcode(@NonNull Resource2<GifDrawable> toTranscode, @NonNull Options options) {
        GifDrawable gifData = toTranscode.get();
        // The read-only view has its own position and limit, so reading it leaves the decoder's
        // buffer untouched.
        ByteBuffer byteBuffer = gifData.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        ByteBufferUtil.ArraySlice slice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            slice = new ByteBufferUtil.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            slice = null;
        }
        byte[] data;
        // Reuse the backing array only when it covers the whole buffer
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            data = byteBuffer.array();
        } else {
            ByteBuffer copySource = byteBuffer.asReadOnlyBuffer();
            data = new byte[copySource.limit()];
            ((Buffer) copySource).position(0);
            copySource.get(data);
        }
        return new BytesResource(data);
    }
}
