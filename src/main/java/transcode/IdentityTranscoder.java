package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * A resource transcoder that handles transcoding of any resource to the same
 * object. Just allows all objects through
 *
 * @param <Z> the type of resource.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * A single shared instance. The wildcard type lets callers cast it to any Z.
     */
    public static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // Returns the same resource object, so ownership and recycling stay with the caller.
        return toTranscode;
    }
}
